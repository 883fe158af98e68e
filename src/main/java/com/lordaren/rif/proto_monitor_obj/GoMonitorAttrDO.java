/*
 * Holds five long counters and timestamps, named for calls, replies, panics, slow calls and
 * goroutines, serialised as JCE tags 0 to 4. Every field is a primitive long, so writeTo always
 * emits all five tags, and readFrom reads them back by the same tags.
 */
package com.lordaren.rif.proto_monitor_obj;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GoMonitorAttrDO extends JceStruct
{
	public long uLastCallTs = 0;

	public long uLastReplyTs = 0;

	public long lPanicCnt = 0;

	public long lCost800PlusCnt = 0;

	public long lGoRoutineCnt = 0;

	public GoMonitorAttrDO()
	{
	}

	public GoMonitorAttrDO(long uLastCallTs, long uLastReplyTs, long lPanicCnt, long lCost800PlusCnt, long lGoRoutineCnt)
	{
		this.uLastCallTs = uLastCallTs;
		this.uLastReplyTs = uLastReplyTs;
		this.lPanicCnt = lPanicCnt;
		this.lCost800PlusCnt = lCost800PlusCnt;
		this.lGoRoutineCnt = lGoRoutineCnt;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each read defaults to the field's current value, so a stream lacking some tags leaves
		// those counters as they were, 0 on a fresh object.
		this.uLastCallTs = _is.readLong(this.uLastCallTs, 0, false);
		this.uLastReplyTs = _is.readLong(this.uLastReplyTs, 1, false);
		this.lPanicCnt = _is.readLong(this.lPanicCnt, 2, false);
		this.lCost800PlusCnt = _is.readLong(this.lCost800PlusCnt, 3, false);
		this.lGoRoutineCnt = _is.readLong(this.lGoRoutineCnt, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Tag numbers here match readFrom; changing a tag on only one side would put values into
		// the wrong fields.
		_os.writeLong(this.uLastCallTs, 0);
		_os.writeLong(this.uLastReplyTs, 1);
		_os.writeLong(this.lPanicCnt, 2);
		_os.writeLong(this.lCost800PlusCnt, 3);
		_os.writeLong(this.lGoRoutineCnt, 4);
	}
}
