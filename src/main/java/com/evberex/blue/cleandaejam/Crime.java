/*
 * Plain data holder for one list entry: a title, optional city and phone text, a drawable resource
 * id, and an optional link with a short description. Each constructor fills a different subset of
 * fields and leaves the rest null or zero. Only the no-argument constructor assigns a random UUID,
 * so entries built by the other constructors have a null id until setId is called.
 */
package com.evberex.blue.cleandaejam;

import java.util.UUID;

public class Crime {

    private UUID mId;
    private String mTitle;
    private String mCity;
    private String mTelNumber;
    /**
     * Holds a drawable resource id, not a view, and is zero when the chosen constructor does not
     * set it.
     */
    private int mImageView;
    private String mServiceUrl;
    private String mServiceBrief;

    /**
     * The only constructor that assigns an id; lookups by id in the list holders skip entries
     * whose id is null.
     */
    public Crime() {
        mId = UUID.randomUUID();
    }

    public Crime(String title, int bitmapId){
        mTitle = title;
        mImageView = bitmapId;
    }

    public Crime(String title, String telNumber, int bitmapId){
        mTitle = title;
        mTelNumber = telNumber;
        mImageView = bitmapId;
    }

    public Crime(String title, String city, String telNumber) {
        mTitle = title;
        mCity = city;
        mTelNumber = telNumber;
    }

    public Crime(String title, String city, String telNumber, int bitmapId) {
        mTitle = title;
        mCity = city;
        mTelNumber = telNumber;
        mImageView = bitmapId;
    }

    public Crime(String title, String city, String telNumber, int bitmapId, String serviceUrl) {
        mTitle = title;
        mCity = city;
        mTelNumber = telNumber;
        mImageView = bitmapId;
        mServiceUrl = serviceUrl;
    }

    /**
     * Used for service entries that carry a link and a brief instead of a city or phone, which
     * stay null.
     */
    public Crime(String title, int bitmapId, String serviceUrl, String serviceBrief) {
        mTitle = title;
        mImageView = bitmapId;
        mServiceUrl = serviceUrl;
        mServiceBrief = serviceBrief;
    }


    public UUID getId() {
        return mId;
    }

    public void setId(UUID id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }


    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getTelNumber() {
        return mTelNumber;
    }

    public void setTelNumber(String mTelNumber) {
        this.mTelNumber = mTelNumber;
    }

    public int getImageView() {
        return mImageView;
    }

    public void setImageView(int ImageView) {
        this.mImageView = ImageView;
    }

    public String getServiceUrl() {
        return mServiceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        mServiceUrl = serviceUrl;
    }

    public String getServiceBrief() {
        return mServiceBrief;
    }

    public void setServiceBrief(String serviceBrief) {
        mServiceBrief = serviceBrief;
    }
}
