// Stand-in for the Meizu game SDK: told the result of a payment (code 0 paid, 2 cancelled by the user).
package com.meizu.gamesdk.model.callback;

import android.os.Bundle;

public interface MzPayListener {
	void onPayResult(int code, Bundle msg, String message);
}
