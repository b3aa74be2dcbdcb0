package com.galvalio.beans.trade.usertradehistory;

import com.galvalio.beans.fiat.depositlist.Sort;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of trade history rows, together with the paging details that came with it.
 */
public class Data {

    /**
     * Null until set or filled, so check it before iterating.
     */
    @Expose
    @SerializedName("content")
    private List<Content> content = null;
    @Expose
    @SerializedName("first")
    private boolean first;
    @Expose
    @SerializedName("last")
    private boolean last;
    /**
     * These values are stored as given and nothing checks that they agree. A consistent page with
     * size 20 and totalElements 45 has totalPages 3, and its last page has numberOfElements 5.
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
     * 
     * @return
     *     The content
     */
    public List<Content> getContent() {
        // Returns the stored list itself, not a copy.
        return content;
    }

    /**
     * 
     * @return
     *     The first
     */
    public boolean isFirst() {
        return first;
    }

    /**
     * 
     * @return
     *     The last
     */
    public boolean isLast() {
        return last;
    }

    /**
     * 
     * @return
     *     The number
     */
    public long getNumber() {
        return number;
    }

    /**
     * 
     * @return
     *     The numberOfElements
     */
    public long getNumberOfElements() {
        return numberOfElements;
    }

    /**
     * 
     * @return
     *     The pageable
     */
    public Pageable getPageable() {
        return pageable;
    }

    /**
     * 
     * @return
     *     The size
     */
    public long getSize() {
        return size;
    }

    /**
     * 
     * @return
     *     The sort
     */
    public Sort getSort() {
        return sort;
    }

    /**
     * 
     * @return
     *     The totalElements
     */
    public long getTotalElements() {
        return totalElements;
    }

    /**
     * 
     * @return
     *     The totalPages
     */
    public long getTotalPages() {
        return totalPages;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * 
     * @param first
     *     The first
     */
    public void setFirst(boolean first) {
        this.first = first;
    }

    /**
     * 
     * @param last
     *     The last
     */
    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * 
     * @param number
     *     The number
     */
    public void setNumber(long number) {
        this.number = number;
    }

    /**
     * 
     * @param numberOfElements
     *     The numberOfElements
     */
    public void setNumberOfElements(long numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    /**
     * 
     * @param pageable
     *     The pageable
     */
    public void setPageable(Pageable pageable) {
        this.pageable = pageable;
    }

    /**
     * 
     * @param size
     *     The size
     */
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * 
     * @param sort
     *     The sort
     */
    public void setSort(Sort sort) {
        this.sort = sort;
    }

    /**
     * 
     * @param totalElements
     *     The totalElements
     */
    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }

    /**
     * 
     * @param totalPages
     *     The totalPages
     */
    public void setTotalPages(long totalPages) {
        this.totalPages = totalPages;
    }

}
