/*
 * Gson target for a reply that carries a single msg string.
 */
package com.pridatra.android.mchi.models;

import com.google.gson.annotations.SerializedName;

public class ContactModel implements WsModel
{
    @SerializedName( "msg" )
    private String msg;

    public String getMsg( )
    {
        return msg;
    }
}
