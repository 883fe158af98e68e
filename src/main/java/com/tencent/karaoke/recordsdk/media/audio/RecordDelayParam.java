/*
 * Keeps learned audio-recording latency estimates, persists them in the karaoke_record_delay
 * preferences, and predicts the delay for the next recording. predictRecordDelay combines the
 * stored costs in a way chosen by DeviceQuirks, and the two update methods fold each new
 * measurement into smoothed averages and running minimums.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.component.utils.LogUtil;

import context.AppContextHolder;
import device.DeviceQuirks;

public class RecordDelayParam {

	private static final String TAG = "RecordDelayParam";

	//开始录音延时的预估值(上次测试的值)
	public int mStartRecordCost = Integer.MAX_VALUE;
	//开始录音延时的预估值(测试的最小值)
	public int mStartRecordMinCost = Integer.MAX_VALUE;
	//第一次read回调时间(上次测试的值)
	public int mFirstReadCost = Integer.MAX_VALUE;
	//第一次read回调时间(测试的最小值)
	public int mFirstReadMinCost = Integer.MAX_VALUE;
	
	/**
	 * Each value defaults to 150 when not yet stored; without an app context, or on an exception,
	 * all four stay Integer.MAX_VALUE.
	 */
	public RecordDelayParam() {
		try {
			if (AppContextHolder.getContext() != null) {
				final SharedPreferences sharedPreferences = AppContextHolder.getContext().getSharedPreferences("karaoke_record_delay", Context.MODE_PRIVATE);
				mStartRecordCost = sharedPreferences.getInt("start_record_cost", 150);
				mStartRecordMinCost = sharedPreferences.getInt("start_record_min_cost", 150);
				mFirstReadCost = sharedPreferences.getInt("first_read_cost", 150);
				mFirstReadMinCost = sharedPreferences.getInt("first_read_min_cost", 150);
			}
		} catch (Exception e) {
			LogUtil.i(TAG,"RecordDelayParam: error");
			e.printStackTrace();
		}
	}

	/**
	 * 计算期望的录音延时
	 */
	public int predictRecordDelay(long firstRecordLatency, double playSeekLatency) {
		double predictLatency = 0;
		if (DeviceQuirks.useAverageDelay()){
			// Averages a start cost more than ten times its minimum, e.g. 200 with minimum 15
			// becomes 107.
			if (mStartRecordCost > mStartRecordMinCost * 10) {
				mStartRecordCost = (mStartRecordCost +  mStartRecordMinCost)/2;
			}
			predictLatency = mStartRecordCost + mFirstReadCost;
		} else if (mFirstReadMinCost < mFirstReadCost && (DeviceQuirks.useMinDelay() || DeviceQuirks.useMinDelayLegacy())) {
			predictLatency = mStartRecordMinCost + mFirstReadMinCost;
		} else {
			// Takes the smaller of this run's first-record latency and the stored first-read cost,
			// then adds the minimum start cost.
			if (firstRecordLatency < mFirstReadCost) {
				predictLatency = firstRecordLatency + mStartRecordMinCost;
			} else {
				predictLatency = mFirstReadCost + mStartRecordMinCost;
			}
		}
		// Latency 300 with seek latency 100 gives 200 and is kept; latency 180 gives 80, below
		// 100, so 150 is used instead.
		int predictDelay = (int) (predictLatency - playSeekLatency);
		if (predictDelay < playSeekLatency) {
			predictDelay = (int)(playSeekLatency * 1.5);
		}
		// A delay of 260 with a minimum first-read cost of 60 drops to 230.
		if ((DeviceQuirks.useMinDelay() || DeviceQuirks.useMinDelayLegacy()) && predictDelay > 220) {
			predictDelay -= mFirstReadMinCost / 2;
		}
		return predictDelay;
	}

	/**
	 * 更新第一次read回调时间
	 * @param recordDelay 本次录音的延时
	 */
	public long updateFirstReadCost(long recordDelay, double playSeekLatency) {
		//最后调整第一次数据回调
		if (recordDelay < mFirstReadCost * 5) {
			// Samples of five times the stored cost or more are ignored and returned unchanged;
			// samples below 1.5 times the seek latency are replaced by the stored cost.
			if (recordDelay < playSeekLatency * 1.5) {
				recordDelay = mFirstReadCost;
			}
			if (mFirstReadCost >= 500) {
				LogUtil.i(TAG,"run -> mFirstReadCost:" + mFirstReadCost + ", current cost:" + recordDelay);
				mFirstReadCost = (int) recordDelay;
			}
			// Weights the old value 4 to 1 with rounding: cost 100 and sample 150 give (400 + 150)
			// / 5 + 0.5 = 110.5, stored as 110.
			mFirstReadCost = (int)((mFirstReadCost * 4 + recordDelay)/5f + 0.5f);
			SharedPreferences sharedPreferences = AppContextHolder.getContext().getSharedPreferences("karaoke_record_delay", Context.MODE_PRIVATE);
			sharedPreferences.edit().putInt("first_read_cost", mFirstReadCost).apply();
			//更新最小值
			if (recordDelay < mFirstReadMinCost) {
				mFirstReadMinCost = (int) recordDelay;
				sharedPreferences.edit().putInt("first_read_min_cost", mFirstReadMinCost).apply();
			}
		}
		return recordDelay;
	}

	/**
	 * 更新录音开始延时
	 * @param startRecordDelay 本次录音开始延时
	 */
	public long updateStartRecordCost(long startRecordDelay) {
		try {
			//开始录音提前量调整
			if (startRecordDelay < mStartRecordCost * 8) {
				if (startRecordDelay >= 150) {
					startRecordDelay = 150;
				}
				if (mStartRecordCost >= 150 || mStartRecordCost > startRecordDelay * 8) {
					mStartRecordCost = (int) startRecordDelay;
				}
				// Weights 19 to 1: cost 100 and sample 60 give 98.5, stored as 98.
				mStartRecordCost = (int) ((mStartRecordCost * 19 + startRecordDelay)/20f + 0.5f);
				AppContextHolder.getContext().getSharedPreferences("karaoke_record_delay", Context.MODE_PRIVATE).edit().putInt("start_record_cost", mStartRecordCost).apply();
				//更新最小值
				if (mStartRecordMinCost > startRecordDelay) {
					mStartRecordMinCost = (int) startRecordDelay;
					AppContextHolder.getContext().getSharedPreferences("karaoke_record_delay", Context.MODE_PRIVATE).edit().putInt("start_record_min_cost", mStartRecordMinCost).apply();
				}
			}
			if (mStartRecordCost > 500) {
				mStartRecordCost = 10;
			}
		} catch (Exception e) {
			// Any failure, such as a missing app context, makes the method return 150.
			startRecordDelay = 150;
		}
		return startRecordDelay;
	}

	public int getFirstReadCost() {
		return mFirstReadCost;
	}


	@Override
	public String toString() {
		return "RecordDelayParam{" +
				"mStartRecordingCost=" + mStartRecordCost +
				", mStartRecordingMinCost=" + mStartRecordMinCost +
				", mFirstReadCost=" + mFirstReadCost +
				", mFirstReadMinCost=" + mFirstReadMinCost +
				'}';
	}
}
