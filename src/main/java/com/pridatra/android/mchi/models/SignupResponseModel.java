/*
 * userId is a primitive int, so an answer without that key leaves it 0, which falls on the refused
 * side of the above-zero rule.
 */
package com.pridatra.android.mchi.models;

import com.google.gson.annotations.SerializedName;

/**
 * signup.php's answer: msg and a user id above zero on success, message when refused.
 */
public class SignupResponseModel implements WsModel
{
    @SerializedName( "msg" )
    private String msg;
    @SerializedName( "message" )
    private String message;
    @SerializedName( "userId" )
    private int userId;

    public String getMsg( )
    {
        return msg;
    }
    public String getMessage( )
    {
        return message;
    }
    public int getUserId( )
    {
        return userId;
    }
}
