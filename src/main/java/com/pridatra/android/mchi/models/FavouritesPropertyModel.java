/*
 * Gson target holding a properties array, left null when the answer has no such key.
 */
package com.pridatra.android.mchi.models;

import com.google.gson.annotations.SerializedName;

public class FavouritesPropertyModel implements WsModel
{
    @SerializedName( "properties" )
    private Property[] properties;

    public Property[] getProperties( )
    {
        return properties;
    }
}
