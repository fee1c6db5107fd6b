/*
 * Holds one sticker's identifier, emojis, byte size and image file name, and passes it between
 * components through Parcel. The public constructor lowercases the identifier, while the Parcel
 * constructor restores each field exactly as writeToParcel wrote it.
 */
package com.bridetor.wastickers.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Locale;

public class Sticker implements Parcelable {
    public String imageFileName;
    public List<String> emojis;
    public long size;
    public String identifier;

    public Sticker(String identifier, List<String> emojis) {
        this.identifier = identifier.toLowerCase(Locale.ENGLISH);
        this.emojis = emojis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identifier);
        dest.writeStringList(this.emojis);
        dest.writeLong(this.size);
        dest.writeString(this.imageFileName);
    }

    /**
     * Reads must keep the same order and types as writeToParcel: identifier, emojis, size, file
     * name.
     */
    public Sticker(Parcel in) {
        this.identifier = in.readString();
        this.emojis = in.createStringArrayList();
        this.size = in.readLong();
        this.imageFileName = in.readString();
    }

    public static final Parcelable.Creator<Sticker> CREATOR = new Parcelable.Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel source) {
            return new Sticker(source);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };
}
