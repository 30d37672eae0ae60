/*
 * Callback reporting which single-choice item was chosen and by which caller.
 */
package com.pridatra.android.mchi.models;

public interface SingleChoiceItemCallbackListener
{
    void onSingleSelectionComplete( int checkedItem, int callerID );
}
