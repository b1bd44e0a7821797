/*
 * Holds one image-based fact as five final strings mapped to snake_case JSON keys: the image id
 * and name, the like and save counts, and when it was added. Equality, hashing and the text form
 * all cover the same five fields, so two instances with equal strings, nulls included, compare
 * equal and hash alike. Only the image name has a getter.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model class representing an Interesting Fact
 */
public final class InterestingFactPojo {


    @Expose
    @SerializedName("image_id")
    private final String imageId;

    @Expose
    @SerializedName("image_name")
    private final String imageName;

    @Expose
    @SerializedName("likes")
    private final String likes;

    @Expose
    @SerializedName("saves")
    private final String saves;

    @Expose
    @SerializedName("added_on")
    private final String addedOn;


    public InterestingFactPojo() {
        // Mask 31 is binary 11111, which sets all five bits, so the mask constructor nulls every
        // argument and this yields an instance with all fields null.
        this(null, null, null, null, null, 31, null);
    }

    public InterestingFactPojo(String image_id,
                               String image_name,
                               String likes,
                               String saves,
                               String added_on) {
        this.imageId = image_id;
        this.imageName = image_name;
        this.likes = likes;
        this.saves = saves;
        this.addedOn = added_on;
    }

    /**
     * Default-arguments constructor: each bit set in mask replaces that argument with null.
     */
    public InterestingFactPojo(String image_id,
                               String image_name,
                               String likes,
                               String saves,
                               String added_on,
                               int mask,
                               DefaultConstructorMarker defaultMarker) {
        // Each bit matches one argument in order. For mask 5 (bits 1 and 4), image_id and likes
        // become null, while image_name, saves and added_on are kept. The marker argument is never
        // read.
        this(
                ((mask & 1) != 0) ? null : image_id,
                ((mask & 2) != 0) ? null : image_name,
                ((mask & 4) != 0) ? null : likes,
                ((mask & 8) != 0) ? null : saves,
                ((mask & 0x10) != 0) ? null : added_on);
    }

    public final String getImageName() {
        return imageName;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InterestingFactPojo)) return false;

        InterestingFactPojo o = (InterestingFactPojo) other;


        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a missing
        // field matches only another missing field.
        if (!Intrinsics.areEqual(imageId, o.imageId)) return false;
        if (!Intrinsics.areEqual(imageName, o.imageName)) return false;
        if (!Intrinsics.areEqual(likes, o.likes)) return false;
        if (!Intrinsics.areEqual(saves, o.saves)) return false;
        if (!Intrinsics.areEqual(addedOn, o.addedOn)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        // Starting from 0, the first field adds its hash unchanged, and each later step multiplies
        // by 31 before adding; a null field adds 0, so with all five fields null the result is 0.
        result = 31 * result + (this.imageId != null ? this.imageId.hashCode() : 0);
        result = 31 * result + (this.imageName != null ? this.imageName.hashCode() : 0);
        result = 31 * result + (this.likes != null ? this.likes.hashCode() : 0);
        result = 31 * result + (this.saves != null ? this.saves.hashCode() : 0);
        result = 31 * result + (this.addedOn != null ? this.addedOn.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "InterestingFactsData(image_id=" + imageId +
                ", image_name=" + imageName +
                ", likes=" + likes +
                ", saves=" + saves +
                ", added_on=" + addedOn + ")";
    }

}
