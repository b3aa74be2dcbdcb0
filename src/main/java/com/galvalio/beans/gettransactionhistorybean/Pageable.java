/*
 * Carries the paging details of a paged JSON result as Gson fills them: sort, page size and
 * number, offset, and the paged and unpaged flags. It also sends them through a Parcel in a fixed
 * order of six values. Nothing here derives one value from another: offset, pageNumber and
 * pageSize are stored exactly as received, and paged and unpaged are two independent booleans with
 * no check that they disagree.
 */
package com.galvalio.beans.gettransactionhistorybean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pageable implements Parcelable {

    @Expose
    @SerializedName("sort")
    private Sort sort;
    /**
     * The three long fields are primitives, so absent keys read as 0, and absent flags read as
     * false.
     */
    @Expose
    @SerializedName("pageSize")
    private long pageSize;
    @Expose
    @SerializedName("pageNumber")
    private long pageNumber;
    @Expose
    @SerializedName("offset")
    private long offset;
    @Expose
    @SerializedName("unpaged")
    private boolean unpaged;
    @Expose
    @SerializedName("paged")
    private boolean paged;

    /**
     * Reads sort first, then the three longs, then unpaged before paged, matching writeToParcel.
     * Swapping the two booleans in only one method would silently exchange their values, because
     * both are Booleans and no cast would fail.
     */
    protected Pageable(Parcel in) {
        this.sort = ((Sort) in.readValue((Sort.class.getClassLoader())));
        this.pageSize = (long) in.readValue((long.class.getClassLoader()));
        this.pageNumber = (long) in.readValue((long.class.getClassLoader()));
        this.offset = (long) in.readValue((long.class.getClassLoader()));
        this.unpaged = (boolean) in.readValue((boolean.class.getClassLoader()));
        this.paged = (boolean) in.readValue((boolean.class.getClassLoader()));
    }

    /**
     * Gson builds the object through this constructor before filling fields from JSON.
     */
    public Pageable() {
    }

    public static final Creator<Pageable> CREATOR = new Creator<Pageable>() {
        @Override
        public Pageable createFromParcel(Parcel in) {
            return new Pageable(in);
        }

        @Override
        public Pageable[] newArray(int size) {
            return new Pageable[size];
        }
    };

    public long getOffset() {
        return offset;
    }

    public long getPageNumber() {
        return pageNumber;
    }

    public long getPageSize() {
        return pageSize;
    }

    public Sort getSort() {
        return sort;
    }

    public boolean isPaged() {
        return paged;
    }

    public boolean isUnpaged() {
        return unpaged;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaged(boolean paged) {
        this.paged = paged;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public void setUnpaged(boolean unpaged) {
        this.unpaged = unpaged;
    }

    /**
     * Sets the field on this instance and returns it, so chained with calls all modify one object.
     */
    public Pageable withOffset(long offset) {
        this.offset = offset;
        return this;
    }

    public Pageable withPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public Pageable withPageSize(long pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public Pageable withPaged(boolean paged) {
        this.paged = paged;
        return this;
    }

    public Pageable withSort(Sort sort) {
        this.sort = sort;
        return this;
    }

    public Pageable withUnpaged(boolean unpaged) {
        this.unpaged = unpaged;
        return this;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each value is written with a type tag, so the constructor must use readValue for every
     * field, including the primitives.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.sort);
        dest.writeValue(this.pageSize);
        dest.writeValue(this.pageNumber);
        dest.writeValue(this.offset);
        dest.writeValue(this.unpaged);
        dest.writeValue(this.paged);
    }

}
