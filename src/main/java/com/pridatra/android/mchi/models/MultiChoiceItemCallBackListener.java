/*
 * Callback that receives a key id and a list of Boolean flags when a selection completes.
 */
package com.pridatra.android.mchi.models;

import java.util.List;

public interface MultiChoiceItemCallBackListener
{
	public void onSelectionComplete(int keyId, List<Boolean> valueIds);
	
}
