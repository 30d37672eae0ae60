/*
 * Holds one property listing as a flat set of strings, filled from a JSON payload by Gson through
 * the @SerializedName keys declared in the constants. Every key constant is bound to exactly one
 * field, and each field has a plain getter and setter with no checks or conversion. A key absent
 * from the payload, or sent as JSON null, leaves its field null, so callers must check for null
 * before using any value. Numbers, dates and coordinates are all kept as text, and callers parse
 * them where they need them.
 */
package com.pridatra.android.mchi.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no constructor, so the implicit no-argument one is what Gson and Java serialization
 * work with. Every field is a String, so the whole object can be written through Java
 * serialization without extra handling.
 */
public class Property implements WsModel, Serializable
{
    public static final String ADMIN_ID = "fldi_admin_id";
    public static final String LOCATION_ID = "fldi_location_id";
    public static final String PROPERTY_ID = "fldi_property_id";
    public static final String PROPERTY_NAME = "fldv_property_name";
    public static final String LOCATION_NAME = "fldv_location_name";
    public static final String PROPERTY_TYPE = "fldt_property_type";
    public static final String PROPERTY_TYPE_OF_DEVELOPMENT = "fldi_property_type_of_development";

    /**
     * These two keys contain an upper-case "Contact", and the payload must use that same case or
     * both fields stay null.
     */
    public static final String PROPERTY_CONTACT_PERSON_NAME = "fldv_property_Contact_person_name";
    public static final String PROPERTY_CONTACT_PERSON_NUMBER = "fldi_property_Contact_person_no";
    /**
     * The constant's name reads "SCALEABLE" but the key text it holds reads "saleable". Only the
     * string value takes part in JSON matching.
     */
    public static final String PROPERTY_PRICE_SCALEABLE = "fldi_property_price_saleable";
    public static final String PROPERTY_PRICE_CARPET = "fldi_property_price_carpet";
    public static final String PROPERTY_MAIN_IMAGE = "fldv_property_main_image";
    public static final String PROPERTY_DESC = "fldt_property_desc";
    public static final String PROPERTY_BUDGET = "fldi_property_budget";
    public static final String PROPERTY_START_DATE = "fldd_property_start_date";
    public static final String PROPERTY_LAUNCH_DATE = "fldd_property_launch_date";
    public static final String PROPERTY_POSSESSION_DATE = "fldd_property_possession_date";
    public static final String PROPERTY_FLAT_TYPE = "fldt_property_flat_type";
    public static final String PROPERTY_ADDRESS = "fldt_property_address";
    public static final String PROPERTY_LANDMARK = "fldt_property_landmark";
    public static final String PROPERTY_PROXIMITY_NEAREST_STATION = "fldt_property_proximity_nearest_station";
    public static final String PROPERTY_INTERNAL_AMENITIES = "fldt_property_internal_amenities";
    public static final String PROPERTY_AMENITIES_LIST = "fldt_property_amenities_list";
    public static final String PROPERTY_APPROVED_BY_BANK = "fldt_property_approved_by_bank";
    public static final String PROPERTY_CURRENT_STATUS = "fldt_property_current_status";
    public static final String PROPERTY_CONTRACTOR = "fldv_property_contractor";
    /**
     * The constant names here read "ARCHITECH" and "LIASION", while the key strings read
     * "architect" and "liaison". Matching goes by the strings.
     */
    public static final String PROPERTY_ARCHITECH_DESIGN = "fldv_property_architect_design";
    public static final String PROPERTY_LIASION_ARCHITECH = "fldv_property_liaison_architect";
    public static final String PROPERTY_LANDSCAPE_ARCHITECH = "fldv_property_landscape_architect";
    public static final String PROPERTY_STRUCTURAL_CONSULTANT = "fldv_property_structural_consultant";
    public static final String PROPERTY_SALES_INCHARGE = "fldv_property_sales_incharge";
    public static final String PROPERTY_SCHEME_AVAILABLE = "fldt_property_scheme_available";
    public static final String PROPERTY_CLUB_HOUSE = "fldt_property_club_house";
    public static final String PROPERTY_SWIMMING_POOL = "fldt_property_swimming_pool";
    public static final String PROPERTY_OUTDOOR_SPORTS = "fldt_property_outdoor_sports";
    public static final String PROPERTY_INDOOR_SPORTS = "fldt_property_indoor_sports";
    public static final String PROPERTY_KIDS_AREA = "fldt_property_kids_area";
    public static final String PROPERTY_LANDSCAPED_AREA = "fldt_property_landscaped_area";
    public static final String PROPERTY_EXTERNAL_AMENITIES = "fldv_property_external_amenities";
    public static final String PROPERTY_SITE_PLAN = "fldv_property_site_plan";
    /**
     * Coordinates arrive into String fields. A caller needing a number must parse them, for
     * example Double.parseDouble("19.0760") gives 19.076, while a null or empty value makes that
     * call throw.
     */
    public static final String PROPERTY_LATITUDE = "fldf_property_latitude";
    public static final String PROPERTY_LONGITUDE = "fldf_property_longitude";
    public static final String PROPERTY_NO_BEDROOM = "fldt_property_no_bedroom";
    public static final String PROPERTY_COM_AREA = "fldt_property_com_area";
    public static final String PROPERTY_STRUCTURE = "fldv_property_structure";
    public static final String PROPERTY_TOTAL_FLOOR = "fldi_property_total_floor";
    public static final String PROPERTY_FLOOR_RISE = "fldi_property_floor_rise";
    public static final String PROPERTY_FLOOR_VIEW = "fldv_property_floor_view";
    /**
     * The three counters are kept as text too. Integer.parseInt("12") gives 12, but an empty
     * string throws NumberFormatException.
     */
    public static final String PROPERTY_FAVOURITE_CNT = "fldi_property_favourite_cnt";
    public static final String PROPERTY_COMPARE_CNT = "fldi_property_compare_cnt";
    public static final String PROPERTY_INQ_CNT = "fldi_property_inq_cnt";
    public static final String PROPERTY_SIZE = "fldi_property_size";
    public static final String PROPERTY_BEDROOMS = "fldi_property_bedrooms";

    /**
     * These keys carry record bookkeeping and developer data that sit on the same JSON object as
     * the property fields.
     */
    public static final String FLG_STATUS = "flg_status";
    public static final String ADDED_DATE = "flddt_added_date";
    public static final String UPDATED_DATE = "flddt_updated_date";
    public static final String ACTIVE_STATUS = "fldti_active_status";
    public static final String DEVELOPER_NAME = "fldv_developer_name";
    public static final String DEVELOPER_LOGO = "fldv_developer_logo";
    public static final String DEVELOPER_OFFICE_ADDRESS = "fldt_developer_office_address";
    /**
     * Two separate keys carry a stall number. Each fills its own field and neither is used as a
     * fallback for the other.
     */
    public static final String DEVELOPER_STALL_NO = "fldi_stall_no";
    public static final String DEVELOPER_STALL_NO_2 = "fldv_stallno";
    public static final String DEVELOPER_DEVELOPER_DETAILS="fldv_developer_details";
    private String imgUrl;
    @SerializedName( DEVELOPER_DEVELOPER_DETAILS )
    private String developerDetails;
    @SerializedName( ACTIVE_STATUS )
    private String activeStatus;
    /**
     * Filled from the second stall key, independently of developerStallNo below.
     */
    @SerializedName( DEVELOPER_STALL_NO_2 )
    private String developerStallNo2;
    @SerializedName( DEVELOPER_STALL_NO )
    private String developerStallNo;
    @SerializedName( DEVELOPER_OFFICE_ADDRESS )
    private String developerOfficeAddress;
    @SerializedName( DEVELOPER_LOGO )
    private String developerLogo;
    @SerializedName( DEVELOPER_NAME )
    private String developerName;
    @SerializedName( ADDED_DATE )
    private String addedDate;
    @SerializedName( UPDATED_DATE )
    private String updatedDate;
    /**
     * One of three separate status strings, alongside activeStatus and currentStatus. Each comes
     * from its own key, and none is derived from another.
     */
    @SerializedName( FLG_STATUS )
    private String status;
    @SerializedName( PROPERTY_NAME )
    private String propertyName;
    @SerializedName( PROPERTY_ID )
    private String propertyId;
    @SerializedName( ADMIN_ID )
    private String adminId;
    /**
     * The field name is spelled "loctionId" and its accessors follow that spelling. It receives
     * the value under the location-id key.
     */
    @SerializedName( LOCATION_ID )
    private String loctionId;
    @SerializedName( PROPERTY_TYPE )
    private String propertyType;
    /**
     * Receives the type-of-development key, which is kept apart from propertyType above.
     */
    @SerializedName( PROPERTY_TYPE_OF_DEVELOPMENT )
    private String typeOfDevelopment;
    @SerializedName( PROPERTY_MAIN_IMAGE )
    private String mainImage;

    @SerializedName( PROPERTY_CONTACT_PERSON_NAME )
    private String contactPersonName;
    @SerializedName( PROPERTY_CONTACT_PERSON_NUMBER )
    private String contactPersonNumber;
    @SerializedName( PROPERTY_DESC )
    private String desc;
    /**
     * Both prices are kept as the raw text the payload sends, with no currency or unit handling
     * here.
     */
    @SerializedName( PROPERTY_PRICE_SCALEABLE )
    private String priceScaleable;
    @SerializedName( PROPERTY_PRICE_CARPET )
    private String priceCarpet;

    @SerializedName( LOCATION_NAME )
    private String locationName;

    /**
     * Floor rise, bedrooms and size are strings even where the payload may send digits. Gson's
     * String handling accepts JSON numbers for these fields as text.
     */
    @SerializedName( PROPERTY_FLOOR_RISE )
    private String floorRise;
    /**
     * This field and noBedRoom further down come from two different keys, so a listing may fill
     * one, both or neither.
     */
    @SerializedName( PROPERTY_BEDROOMS )
    private String bedrooms;
    @SerializedName( PROPERTY_SIZE )
    private String size;
    @SerializedName( PROPERTY_BUDGET )
    private String budget;
    @SerializedName( PROPERTY_START_DATE )
    private String startDate;
    @SerializedName( PROPERTY_LAUNCH_DATE )
    private String launchDate;
    @SerializedName( PROPERTY_POSSESSION_DATE )
    private String possessionDate;
    @SerializedName( PROPERTY_FLAT_TYPE )
    private String flatType;
    @SerializedName( PROPERTY_ADDRESS )
    private String address;
    @SerializedName( PROPERTY_LANDMARK )
    private String landmark;
    @SerializedName( PROPERTY_PROXIMITY_NEAREST_STATION )
    private String proximityNearestStation;
    /**
     * Internal amenities, the amenities list and external amenities are three independent fields
     * from three keys. Nothing here merges them.
     */
    @SerializedName( PROPERTY_INTERNAL_AMENITIES )
    private String internalAminities;
    @SerializedName( PROPERTY_APPROVED_BY_BANK )
    private String approvedByBank;
    @SerializedName( PROPERTY_CURRENT_STATUS )
    private String currentStatus;
    @SerializedName( PROPERTY_CONTRACTOR )
    private String contractor;
    @SerializedName( PROPERTY_ARCHITECH_DESIGN )
    private String architechDesign;
    @SerializedName( PROPERTY_LIASION_ARCHITECH )
    private String liasionArchitech;
    @SerializedName( PROPERTY_LANDSCAPE_ARCHITECH )
    private String landscapeArchitech;
    @SerializedName( PROPERTY_STRUCTURAL_CONSULTANT )
    private String structuralConsultant;
    @SerializedName( PROPERTY_SALES_INCHARGE )
    private String salesIncharge;
    @SerializedName( PROPERTY_SCHEME_AVAILABLE )
    private String schemeAvailable;
    @SerializedName( PROPERTY_CLUB_HOUSE )
    private String clubHouse;
    @SerializedName( PROPERTY_SWIMMING_POOL )
    private String swimmingPool;
    @SerializedName( PROPERTY_OUTDOOR_SPORTS )
    private String outdoorSports;
    @SerializedName( PROPERTY_INDOOR_SPORTS )
    private String indoorSports;
    @SerializedName( PROPERTY_KIDS_AREA )
    private String kidsArea;
    @SerializedName( PROPERTY_LANDSCAPED_AREA )
    private String landscapedArea;
    @SerializedName( PROPERTY_EXTERNAL_AMENITIES )
    private String externalAmenities;
    @SerializedName( PROPERTY_SITE_PLAN )
    private String sitePlan;
    /**
     * Latitude and longitude are filled separately. One may be present while the other is null, so
     * callers should check both before building a position.
     */
    @SerializedName( PROPERTY_LATITUDE )
    private String latitude;
    @SerializedName( PROPERTY_LONGITUDE )
    private String longitude;
    @SerializedName( PROPERTY_AMENITIES_LIST )
    private String amenitiesList;
    @SerializedName( PROPERTY_NO_BEDROOM )
    private String noBedRoom;
    @SerializedName( PROPERTY_COM_AREA )
    private String comArea;
    @SerializedName( PROPERTY_STRUCTURE )
    private String structure;
    @SerializedName( PROPERTY_TOTAL_FLOOR )
    private String totalFloor;
    @SerializedName( PROPERTY_FLOOR_VIEW )
    private String floorView;
    /**
     * These counters reflect whatever the payload sent. No method here increments them or keeps
     * them in step with other data.
     */
    @SerializedName( PROPERTY_FAVOURITE_CNT )
    private String favouriteCnt;
    @SerializedName( PROPERTY_COMPARE_CNT )
    private String compareCnt;
    @SerializedName( PROPERTY_INQ_CNT )
    private String inqCnt;

    /**
     * Like every accessor below, this returns or stores the field as is. There is no trimming,
     * validation or null substitution, so a getter returns null whenever the key was missing.
     */
    public String getDeveloperStallNo2( )
    { return developerStallNo2; }

    public void setDeveloperStallNo2( String developerStallNo2 )
    { this.developerStallNo2 = developerStallNo2; }

    /**
     * Returns only what setImgUrl stored, or a value the Gson instance bound by field name. It is
     * unrelated to getMainImage.
     */
    public String getImgUrl( )
    { return imgUrl; }

    public void setImgUrl( String imgUrl )
    { this.imgUrl = imgUrl; }

    public String getPropertyName( )
    { return propertyName; }

    public void setPropertyName( String propertyName )
    { this.propertyName = propertyName; }

    public String getPropertyId( )
    { return propertyId; }

    public void setPropertyId( String propertyId )
    { this.propertyId = propertyId; }

    public String getAdminId( )
    { return adminId; }

    public void setAdminId( String adminId )
    { this.adminId = adminId; }

    /**
     * Returns the location id under the field's own spelling. Callers refer to it by this method
     * name.
     */
    public String getLoctionId( )
    { return loctionId; }

    public void setLoctionId( String loctionId )
    { this.loctionId = loctionId; }

    public String getMainImage( )
    { return mainImage; }

    public void setMainImage( String mainImage )
    { this.mainImage = mainImage; }

    public String getDesc( )
    { return desc; }

    public void setDesc( String desc )
    { this.desc = desc; }

    /**
     * Returns the raw saleable-price text. Format it or parse it only after checking for null.
     */
    public String getPriceScaleable( )
    { return priceScaleable; }

    public void setPriceScaleable( String priceScaleable )
    { this.priceScaleable = priceScaleable; }

    public String getPriceCarpet( )
    { return priceCarpet; }

    public void setPriceCarpet( String priceCarpet )
    { this.priceCarpet = priceCarpet; }

    public String getLocationName( )
    { return locationName; }

    public void setLocationName( String locationName )
    { this.locationName = locationName; }

    public String getFloorRise( )
    { return floorRise; }

    public void setFloorRise( String floorRise )
    { this.floorRise = floorRise; }

    /**
     * Returns the bedrooms key's value, not the separate no-bedroom key read by getNoBedRoom.
     */
    public String getBedrooms( )
    { return bedrooms; }

    public void setBedrooms( String bedrooms )
    { this.bedrooms = bedrooms; }

    public String getSize( )
    { return size; }

    public void setSize( String size )
    { this.size = size; }

    public String getBudget( )
    { return budget; }

    public void setBudget( String budget )
    { this.budget = budget; }

    public String getStartDate( )
    { return startDate; }

    public void setStartDate( String startDate )
    { this.startDate = startDate; }

    public String getLaunchDate( )
    { return launchDate; }

    public void setLaunchDate( String launchDate )
    { this.launchDate = launchDate; }

    public String getPossessionDate( )
    { return possessionDate; }

    public void setPossessionDate( String possessionDate )
    { this.possessionDate = possessionDate; }

    public String getFlatType( )
    { return flatType; }

    public void setFlatType( String flatType )
    { this.flatType = flatType; }

    public String getAddress( )
    { return address; }

    public void setAddress( String address )
    { this.address = address; }

    public String getLandmark( )
    { return landmark; }

    public void setLandmark( String landmark )
    { this.landmark = landmark; }

    public String getProximityNearestStation( )
    { return proximityNearestStation; }

    public void setProximityNearestStation( String proximityNearestStation )
    { this.proximityNearestStation = proximityNearestStation; }

    public String getInternalAminities( )
    { return internalAminities; }

    public void setInternalAminities( String internalAminities )
    { this.internalAminities = internalAminities; }

    public String getApprovedByBank( )
    { return approvedByBank; }

    public void setApprovedByBank( String approvedByBank )
    { this.approvedByBank = approvedByBank; }

    public String getCurrentStatus( )
    { return currentStatus; }

    public void setCurrentStatus( String currentStatus )
    { this.currentStatus = currentStatus; }

    public String getTypeOfDevelopment( )
    { return typeOfDevelopment; }

    public void setTypeOfDevelopment( String typeOfDevelopment )
    { this.typeOfDevelopment = typeOfDevelopment; }

    public String getContractor( )
    { return contractor; }

    public void setContractor( String contractor )
    { this.contractor = contractor; }

    public String getArchitechDesign( )
    { return architechDesign; }

    public void setArchitechDesign( String architechDesign )
    { this.architechDesign = architechDesign; }

    public String getLiasionArchitech( )
    { return liasionArchitech; }

    public void setLiasionArchitech( String liasionArchitech )
    { this.liasionArchitech = liasionArchitech; }

    public String getLandscapeArchitech( )
    { return landscapeArchitech; }

    public void setLandscapeArchitech( String landscapeArchitech )
    { this.landscapeArchitech = landscapeArchitech; }

    public String getStructuralConsultant( )
    { return structuralConsultant; }

    public void setStructuralConsultant( String structuralConsultant )
    { this.structuralConsultant = structuralConsultant; }

    public String getSalesIncharge( )
    { return salesIncharge; }

    public void setSalesIncharge( String salesIncharge )
    { this.salesIncharge = salesIncharge; }

    public String getSchemeAvailable( )
    { return schemeAvailable; }

    public void setSchemeAvailable( String schemeAvailable )
    { this.schemeAvailable = schemeAvailable; }

    public String getClubHouse( )
    { return clubHouse; }

    public void setClubHouse( String clubHouse )
    { this.clubHouse = clubHouse; }

    public String getSwimmingPool( )
    { return swimmingPool; }

    public void setSwimmingPool( String swimmingPool )
    { this.swimmingPool = swimmingPool; }

    public String getOutdoorSports( )
    { return outdoorSports; }

    public void setOutdoorSports( String outdoorSports )
    { this.outdoorSports = outdoorSports; }

    public String getIndoorSports( )
    { return indoorSports; }

    public void setIndoorSports( String indoorSports )
    { this.indoorSports = indoorSports; }

    public String getKidsArea( )
    { return kidsArea; }

    public void setKidsArea( String kidsArea )
    { this.kidsArea = kidsArea; }

    public String getLandscapedArea( )
    { return landscapedArea; }

    public void setLandscapedArea( String landscapedArea )
    { this.landscapedArea = landscapedArea; }

    public String getExternalAmenities( )
    { return externalAmenities; }

    public void setExternalAmenities( String externalAmenities )
    { this.externalAmenities = externalAmenities; }

    public String getContactPersonName( )
    { return contactPersonName; }

    public void setContactPersonName( String contactPersonName )
    { this.contactPersonName = contactPersonName; }

    public String getContactPersonNumber( )
    { return contactPersonNumber; }

    public void setContactPersonNumber( String contactPersonNumber )
    { this.contactPersonNumber = contactPersonNumber; }

    /**
     * Returns the latitude as text. Pair it with getLongitude and parse both before use.
     */
    public String getLatitude( )
    { return latitude; }

    public void setLatitude( String latitude )
    { this.latitude = latitude; }

    public String getLongitude( )
    { return longitude; }

    public void setLongitude( String longitude )
    { this.longitude = longitude; }

    public String getSitePlan( )
    { return sitePlan; }

    public void setSitePlan( String sitePlan )
    { this.sitePlan = sitePlan; }

    public String getAmenitiesList( )
    { return amenitiesList; }

    public void setAmenitiesList( String amenitiesList )
    { this.amenitiesList = amenitiesList; }

    /**
     * Reads a different key from getBedrooms, so the two may disagree or one may be null.
     */
    public String getNoBedRoom( )
    { return noBedRoom; }

    public void setNoBedRoom( String noBedRoom )
    { this.noBedRoom = noBedRoom; }

    public String getComArea( )
    { return comArea; }

    public void setComArea( String comArea )
    { this.comArea = comArea; }

    public String getStructure( )
    { return structure; }

    public void setStructure( String structure )
    { this.structure = structure; }

    public String getTotalFloor( )
    { return totalFloor; }

    public void setTotalFloor( String totalFloor )
    { this.totalFloor = totalFloor; }

    public String getFloorView( )
    { return floorView; }

    public void setFloorView( String floorView )
    { this.floorView = floorView; }

    /**
     * Returns the favourite counter as text, and it is not updated locally when a user marks a
     * favourite.
     */
    public String getFavouriteCnt( )
    { return favouriteCnt; }

    public void setFavouriteCnt( String favouriteCnt )
    { this.favouriteCnt = favouriteCnt; }

    public String getCompareCnt( )
    { return compareCnt; }

    public void setCompareCnt( String compareCnt )
    { this.compareCnt = compareCnt; }

    public String getInqCnt( )
    { return inqCnt; }

    public void setInqCnt( String inqCnt )
    { this.inqCnt = inqCnt; }

    /**
     * Returns the value of the flg_status key, not activeStatus or currentStatus.
     */
    public String getStatus( )
    { return status; }

    public void setStatus( String status )
    { this.status = status; }

    public String getAddedDate( )
    { return addedDate; }

    public void setAddedDate( String addedDate )
    { this.addedDate = addedDate; }

    public String getUpdatedDate( )
    { return updatedDate; }

    public void setUpdatedDate( String updatedDate )
    { this.updatedDate = updatedDate; }

    /**
     * Returns the active-status key's raw value. Any comparison against expected values happens in
     * callers.
     */
    public String getActiveStatus( )
    { return activeStatus; }

    public void setActiveStatus( String activeStatus )
    { this.activeStatus = activeStatus; }

    public String getDeveloperName( )
    { return developerName; }

    public void setDeveloperName( String developerName )
    { this.developerName = developerName; }

    public String getDeveloperLogo( )
    { return developerLogo; }

    public void setDeveloperLogo( String developerLogo )
    { this.developerLogo = developerLogo; }

    public String getDeveloperOfficeAddress( )
    { return developerOfficeAddress; }

    public void setDeveloperOfficeAddress( String developerOfficeAddress )
    { this.developerOfficeAddress = developerOfficeAddress; }

    /**
     * Returns only the first stall key. getDeveloperStallNo2 must be consulted separately when
     * this is null.
     */
    public String getDeveloperStallNo( )
    { return developerStallNo; }

    public void setDeveloperStallNo( String developerStallNo )
    { this.developerStallNo = developerStallNo; }

    /**
     * Returns the developer details text exactly as received.
     */
    public String getDeveloperDetails( )
    { return developerDetails; }

    public void setDeveloperDetails( String developerDetails )
    { this.developerDetails = developerDetails; }

    /**
     * Returns the property type text. It has no link to getTypeOfDevelopment.
     */
    public String getPropertyType( )
    { return propertyType; }

    public void setPropertyType( String propertyType )
    { this.propertyType = propertyType; }
}
