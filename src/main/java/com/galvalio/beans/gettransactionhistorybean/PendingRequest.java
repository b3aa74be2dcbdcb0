/*
 * Holds one page of pending-request results as parsed by Gson, with the page's items in content
 * and the paging and sort details in the other fields, and lets it pass between Android components
 * as a Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back in that same order. Getters and
 * setters expose each field. The with methods set the same fields but return this, so calls can be
 * chained.
 */
package com.galvalio.beans.gettransactionhistorybean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PendingRequest implements Parcelable {

    @Expose
    @SerializedName("content")
    private List<Content> content = null;
    @Expose
    @SerializedName("pageable")
    private Pageable pageable;
    @Expose
    @SerializedName("totalPages")
    private long totalPages;
    @Expose
    @SerializedName("totalElements")
    private long totalElements;
    @Expose
    @SerializedName("last")
    private boolean last;
    @Expose
    @SerializedName("first")
    private boolean first;
    @Expose
    @SerializedName("sort")
    private Sort_ sort;
    @Expose
    @SerializedName("numberOfElements")
    private long numberOfElements;
    @Expose
    @SerializedName("size")
    private long size;
    @Expose
    @SerializedName("number")
    private long number;
    @Expose
    @SerializedName("empty")
    private boolean empty;
    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects.
     * createFromParcel hands off to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested length.
     */
    public final static Parcelable.Creator<PendingRequest> CREATOR = new Creator<PendingRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PendingRequest createFromParcel(Parcel in) {
            return new PendingRequest(in);
        }

        public PendingRequest[] newArray(int size) {
            return (new PendingRequest[size]);
        }

    }
            ;

    /**
     * Reads fields in exactly the order writeToParcel writes them. readValue returns whatever
     * typed value comes next, so a mismatch, such as reading the Boolean for last into a long
     * cast, throws ClassCastException.
     */
    protected PendingRequest(Parcel in) {
        // readList adds into the given list, so it must not be null
        this.content = new ArrayList<Content>();
        in.readList(this.content, (Content.class.getClassLoader()));
        // pageable and sort go through writeValue and readValue as nested objects, so their types
        // must be ones Parcel.writeValue accepts, such as Parcelable, for the round trip to work.
        this.pageable = ((Pageable) in.readValue((Pageable.class.getClassLoader())));
        // Primitive class objects have no class loader, so these calls pass null. The cast then
        // unboxes the Long or Boolean that writeValue stored from the primitive field.
        this.totalPages = ((long) in.readValue((long.class.getClassLoader())));
        this.totalElements = ((long) in.readValue((long.class.getClassLoader())));
        this.last = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.first = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.sort = ((Sort_) in.readValue((Sort_.class.getClassLoader())));
        this.numberOfElements = ((long) in.readValue((long.class.getClassLoader())));
        this.size = ((long) in.readValue((long.class.getClassLoader())));
        this.number = ((long) in.readValue((long.class.getClassLoader())));
        this.empty = ((boolean) in.readValue((boolean.class.getClassLoader())));
    }

    public PendingRequest() {
    }

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public Pageable getPageable() {
        return pageable;
    }

    public void setPageable(Pageable pageable) {
        this.pageable = pageable;
    }

    public long getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(long totalPages) {
        this.totalPages = totalPages;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public Sort_ getSort() {
        return sort;
    }

    public void setSort(Sort_ sort) {
        this.sort = sort;
    }

    public long getNumberOfElements() {
        return numberOfElements;
    }

    public void setNumberOfElements(long numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    /**
     * Each with method changes this same instance and returns it, so new
     * PendingRequest().withSize(20).withNumber(0) yields one object with size 20 and number 0;
     * nothing is copied.
     */
    public PendingRequest withContent(List<Content> content) {
        this.content = content;
        return this;
    }

    public PendingRequest withPageable(Pageable pageable) {
        this.pageable = pageable;
        return this;
    }

    public PendingRequest withTotalPages(long totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    public PendingRequest withTotalElements(long totalElements) {
        this.totalElements = totalElements;
        return this;
    }

    public PendingRequest withLast(boolean last) {
        this.last = last;
        return this;
    }

    public PendingRequest withFirst(boolean first) {
        this.first = first;
        return this;
    }

    public PendingRequest withSort(Sort_ sort) {
        this.sort = sort;
        return this;
    }

    public PendingRequest withNumberOfElements(long numberOfElements) {
        this.numberOfElements = numberOfElements;
        return this;
    }

    public PendingRequest withSize(long size) {
        this.size = size;
        return this;
    }

    public PendingRequest withNumber(long number) {
        this.number = number;
        return this;
    }

    public PendingRequest withEmpty(boolean empty) {
        this.empty = empty;
        return this;
    }

    /**
     * A field added to the class must be written here and read in the constructor at the same
     * position, or every later field shifts; flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(content);
        dest.writeValue(pageable);
        dest.writeValue(totalPages);
        dest.writeValue(totalElements);
        dest.writeValue(last);
        dest.writeValue(first);
        dest.writeValue(sort);
        dest.writeValue(numberOfElements);
        dest.writeValue(size);
        dest.writeValue(number);
        dest.writeValue(empty);
    }

    /**
     * Returning 0 declares that none of the contents carry file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
