/*
 * Models one page of deposit records as a Gson bean. The content list holds this page's Content
 * entries, and the other fields give the page's position and counts (first and last flags, page
 * number, element counts, size, totals) plus nested Pageable and Sort details. Setters and
 * chainable with methods write the same fields.
 */
package com.galvalio.beans.fiat.depositlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Starts null and stays null when the JSON has no content key, so iterate only after a null
     * check; when the key is present Gson fills it with a List, including an empty one for [].
     */
    @Expose
    @SerializedName("content")
    private List<Content> content = null;
    /**
     * Primitive flags default to false when absent, so a reply without them reads as neither the
     * first nor the last page.
     */
    @Expose
    @SerializedName("first")
    private boolean first;
    @Expose
    @SerializedName("last")
    private boolean last;
    /**
     * Counts are kept as sent; nothing here checks that numberOfElements matches the content size
     * or that the totals agree with size.
     */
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
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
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

    /**
     * Stores the caller's list reference without copying, then returns this for chaining; later
     * changes to that list show through getContent.
     */
    public Data withContent(List<Content> content) {
        this.content = content;
        return this;
    }

    public Data withFirst(boolean first) {
        this.first = first;
        return this;
    }

    public Data withLast(boolean last) {
        this.last = last;
        return this;
    }

    public Data withNumber(long number) {
        this.number = number;
        return this;
    }

    public Data withNumberOfElements(long numberOfElements) {
        this.numberOfElements = numberOfElements;
        return this;
    }

    public Data withPageable(Pageable pageable) {
        this.pageable = pageable;
        return this;
    }

    public Data withSize(long size) {
        this.size = size;
        return this;
    }

    public Data withSort(Sort sort) {
        this.sort = sort;
        return this;
    }

    public Data withTotalElements(long totalElements) {
        this.totalElements = totalElements;
        return this;
    }

    public Data withTotalPages(long totalPages) {
        this.totalPages = totalPages;
        return this;
    }

}
