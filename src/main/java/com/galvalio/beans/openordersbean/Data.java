/*
 * Holds one page of order records plus its paging metadata, as Gson reads it from the data key of
 * OpenOrdersResponse. The content list carries Content entries and pageable nests a Pageable. Sort
 * comes from the fiat deposit-list package and is also used by Pageable, so a change to Sort's
 * fields affects both. Accessors pass values through unchanged.
 */
package com.galvalio.beans.openordersbean;

import com.galvalio.beans.fiat.depositlist.Sort;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Primitive fields here default to false or 0 when their key is absent, so a missing first or
     * last flag reads as false.
     */
    @Expose
    @SerializedName("first")
    private boolean first;
    @Expose
    @SerializedName("last")
    private boolean last;
    @Expose
    @SerializedName("number")
    private long number;
    @Expose
    @SerializedName("numberOfElements")
    private long numberOfElements;
    @Expose
    @SerializedName("pageable")
    private Pageable pageable;
    @Expose
    @SerializedName("size")
    private long size;
    @Expose
    @SerializedName("sort")
    private Sort sort;
    @Expose
    @SerializedName("totalElements")
    private long totalElements;
    @Expose
    @SerializedName("totalPages")
    private long totalPages;
    /**
     * Starts as null and stays null when the JSON has no content key, while an empty JSON array
     * gives an empty list, so callers must handle both cases. The getter hands back this same list
     * object, so changes made through it alter this instance.
     */
    @Expose
    @SerializedName("content")
    private List<Content> content = null;

    public List<Content> getContent() {
        return content;
    }

    public long getNumber() {
        return number;
    }

    public long getNumberOfElements() {
        return numberOfElements;
    }

    public Pageable getPageable() {
        return pageable;
    }

    public long getSize() {
        return size;
    }

    public Sort getSort() {
        return sort;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public long getTotalPages() {
        return totalPages;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setNumberOfElements(long numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPageable(Pageable pageable) {
        this.pageable = pageable;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(long totalPages) {
        this.totalPages = totalPages;
    }

}
