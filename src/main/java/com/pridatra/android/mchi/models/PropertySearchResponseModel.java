/*
 * Gson fills whichever of the three keys the answer carries and leaves the others null, so callers
 * test getProperties or getProp for null before use, as SearchFragment does.
 */
package com.pridatra.android.mchi.models;

import com.google.gson.annotations.SerializedName;

/**
 * A single property (propertydetails.php) or a list of them (searches, the map), with the path
 * of their pictures.
 */
public class PropertySearchResponseModel implements WsModel
{
    @SerializedName( "prop" )
    private Property prop;
    @SerializedName( "properties" )
    private Property[] properties;
    @SerializedName( "imagePath" )
    private String imagePath;

    public Property getProp( )
    {
        return prop;
    }
    public Property[] getProperties( )
    {
        return properties;
    }
    public String getImagePath( )
    {
        return imagePath;
    }
}
