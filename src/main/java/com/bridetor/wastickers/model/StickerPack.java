/*
 * Describes a sticker pack and its stickers and carries it through Parcel. The main constructor
 * derives folderName from its fourth argument and points the Play Store, App Store, license and
 * privacy links at one store page built from the package argument, leaving the tray file, data
 * version and sticker list to be set later. setStickers keeps totalSize equal to the sum of
 * sticker sizes, and writeToParcel and the Parcel constructor must list the fields in the same
 * order.
 */
package com.bridetor.wastickers.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Locale;

public class StickerPack implements Parcelable {

    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    /**
     * These final fields are set once in each constructor; the main constructor always leaves
     * publisherEmail null.
     */
    public final String publisherEmail;
    public final String appStoreLink;
    public final String androidPlayStoreLink;
    public final String licenseAgreementLink;
    public String imageDataVersion;
    public boolean animated;
    public String folderName;
    public List<Sticker> stickers;
    public long totalSize;
    public String privacyPolicyLink;

    public StickerPack(String identifier, String name, String publisher,
                       String trayImageAssetName, String packpackage) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        // For example "Cute Cats" becomes "cute_cats"; replaceAll takes a regular expression, and
        // a single space matches only space characters, not tabs.
        this.folderName = trayImageAssetName.toLowerCase(Locale.ENGLISH)
                .replaceAll(" ", "_");
        this.androidPlayStoreLink = "https://play.google.com/store/apps/details?id="
                + packpackage;
        this.publisherEmail = null;
        // The App Store, license and privacy fields all reuse the Play Store link, so all four
        // hold the same URL.
        this.appStoreLink = this.androidPlayStoreLink;
        this.licenseAgreementLink = this.androidPlayStoreLink;
        this.privacyPolicyLink = this.androidPlayStoreLink;
    }

    public List<Sticker> getStickers() {
        return this.stickers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        dest.writeString(this.publisher);
        dest.writeString(this.folderName);
        dest.writeString(this.trayImageFile);
        dest.writeString(this.publisherEmail);
        dest.writeString(this.androidPlayStoreLink);
        dest.writeString(this.appStoreLink);
        dest.writeString(this.licenseAgreementLink);
        dest.writeString(this.imageDataVersion);
        // writeTypedList uses each Sticker's own writeToParcel; the reading side rebuilds the list
        // with Sticker.CREATOR.
        dest.writeTypedList(this.stickers);
        dest.writeLong(this.totalSize);
        dest.writeString(this.privacyPolicyLink);
        // The boolean is stored as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.animated ? (byte) 1 : (byte) 0);
    }

    /**
     * Replaces the list and recomputes totalSize from zero: stickers of 100, 250 and 50 bytes give
     * 400. The list must not be null, or the loop throws NullPointerException after the field has
     * already been set.
     */
    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
        totalSize = 0;
        for (Sticker s : stickers) {
            totalSize += s.size;
        }
    }

    /**
     * Field order mirrors writeToParcel; a new field has to be added at the same position on both
     * sides.
     */
    public StickerPack(Parcel in) {
        this.identifier = in.readString();
        this.name = in.readString();
        this.publisher = in.readString();
        this.folderName = in.readString();
        this.trayImageFile = in.readString();
        this.publisherEmail = in.readString();
        this.androidPlayStoreLink = in.readString();
        this.appStoreLink = in.readString();
        this.licenseAgreementLink = in.readString();
        this.imageDataVersion = in.readString();
        this.stickers = in.createTypedArrayList(Sticker.CREATOR);
        // totalSize is read back as written, not recomputed from the sticker list.
        this.totalSize = in.readLong();
        this.privacyPolicyLink = in.readString();
        this.animated = in.readByte() != 0;
    }

    public static final Parcelable.Creator<StickerPack> CREATOR = new Parcelable.Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel source) {
            return new StickerPack(source);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
