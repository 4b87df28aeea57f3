/*
 * Stand-in for Umeng's update listener (com.umeng.update), which no reachable registry serves.
 */
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
