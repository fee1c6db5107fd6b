/*
 * Holds the app name and image address scraped from a store page, built through a small builder
 * whose setters return the builder so calls chain.
 */
package app.googleplay;

public class GooglePlayElement {
    public String name;
    public String image;


    public GooglePlayElement(Builder builder) {
        this.name = builder.name;
        // A null image becomes empty so the startsWith check below cannot throw; name is copied as
        // given and may be null.
        this.image = builder.image == null ? "" : builder.image;

        // Protocol-relative image URLs get an explicit scheme
        if(this.image.startsWith("//"))
            this.image = "http:" + this.image;

    }

    @Override
    public String toString() {
        return "GooglePlayElement{" +
                "Name='" + name + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

    public static class Builder{
        public String name;
        public String image;
        public Builder() {
        }
        public Builder setImage(String image) {
            this.image = image;
            return this;
        }
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public GooglePlayElement build(){
            return new GooglePlayElement(this);
        }
    }
}
