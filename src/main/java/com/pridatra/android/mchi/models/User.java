/*
 * Holds a user's id, email and name under the JSON keys named by the constants. It has setters as
 * well as getters, so an instance can be filled by hand as well as by Gson.
 */
package com.pridatra.android.mchi.models;

import com.google.gson.annotations.SerializedName;

public class User implements WsModel
{
    /**
     * Public so other code can use the same key names. The id is kept as a String here, unlike the
     * int userId of SignupResponseModel.
     */
    public static final String USER_ID = "fldi_user_id";
    public static final String USER_EMAIL = "fldv_user_email";
    public static final String USER_NAME = "fldv_user_name";
    @SerializedName( USER_ID )
    private String userId;
    @SerializedName( USER_EMAIL )
    private String email;
    @SerializedName( USER_NAME )
    private String userName;

    public String getUserId( )
    {
        return userId;
    }
    public void setUserId( String userId )
    {
        this.userId = userId;
    }
    public String getEmail( )
    {
        return email;
    }
    public void setEmail( String email )
    {
        this.email = email;
    }
    public String getUserName( )
    {
        return userName;
    }
    public void setUserName( String userName )
    {
        this.userName = userName;
    }
}
