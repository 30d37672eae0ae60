/*
 * Empty marker interface; Property implements it to tag web-service models.
 */
package com.pridatra.android.mchi.models;

public interface WsModel
{
}
