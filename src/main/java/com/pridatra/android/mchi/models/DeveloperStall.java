/*
 * Read-only Gson target for one stall row. Fields are only filled by Gson, since there are no
 * setters, and any key missing from the JSON leaves its field null. Callers such as SearchFragment
 * compare getDeveloperName with Property's developer name, so both must be read from the same key.
 */
package com.pridatra.android.mchi.models;

import com.google.gson.annotations.SerializedName;

/**
 * A stall of the expo with its developer, and on the developer's page one of the developer's
 * properties. The keys are Property's.
 */
public class DeveloperStall implements WsModel
{
    /**
     * Keys come from Property's constants, so renaming a key there changes the JSON name read here
     * too.
     */
    @SerializedName( Property.DEVELOPER_STALL_NO_2 )
    private String stallNo;
    @SerializedName( Property.DEVELOPER_NAME )
    private String developerName;
    @SerializedName( Property.DEVELOPER_OFFICE_ADDRESS )
    private String developerAddress;
    @SerializedName( Property.DEVELOPER_LOGO )
    private String developerLogo;
    @SerializedName( Property.PROPERTY_ID )
    private String propertyId;
    @SerializedName( Property.PROPERTY_NAME )
    private String propertyName;
    @SerializedName( Property.PROPERTY_TYPE )
    private String propertyType;
    @SerializedName( Property.PROPERTY_ADDRESS )
    private String propertyAddress;
    /**
     * propertyPrice holds the value under Property's scaleable price key, the same value that
     * Property exposes as getPriceScaleable.
     */
    @SerializedName( Property.PROPERTY_PRICE_SCALEABLE )
    private String propertyPrice;
    @SerializedName( Property.PROPERTY_MAIN_IMAGE )
    private String propertyImage;

    public String getStallNo( )
    {
        return stallNo;
    }
    public String getDeveloperName( )
    {
        return developerName;
    }
    public String getDeveloperAddress( )
    {
        return developerAddress;
    }
    public String getDeveloperLogo( )
    {
        return developerLogo;
    }
    public String getPropertyId( )
    {
        return propertyId;
    }
    public String getPropertyName( )
    {
        return propertyName;
    }
    public String getPropertyType( )
    {
        return propertyType;
    }
    public String getPropertyAddress( )
    {
        return propertyAddress;
    }
    public String getPropertyPrice( )
    {
        return propertyPrice;
    }
    public String getPropertyImage( )
    {
        return propertyImage;
    }
}
