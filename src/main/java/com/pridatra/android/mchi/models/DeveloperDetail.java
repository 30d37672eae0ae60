/*
 * Holds a developer's details as parsed by Gson, with each field filled from the JSON key named in
 * its SerializedName annotation.
 */
package com.pridatra.android.mchi.models;

import com.google.gson.annotations.SerializedName;

public class DeveloperDetail implements WsModel
{
	public DeveloperStall[] getProperties() {
		return properties;
	}

	public void setProperties(DeveloperStall[] developerStallPropertys) {
		this.properties = developerStallPropertys;
	}

	/**
	 * The JSON key propInfo fills the properties array, which stays null when the key is absent.
	 */
	@SerializedName("propInfo")
	DeveloperStall[] properties;
	
	@SerializedName("imagePath")
	String imgPath;
	
	@SerializedName("devLogoPath")
	String devLogoPath;
	
	
	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getDevLogoPath() {
		return devLogoPath;
	}

	public void setDevLogoPath(String devLogoPath) {
		this.devLogoPath = devLogoPath;
	}

	
	
}
