/*
 * Carries one push payload with its time and expired flag, and copies arrays of these to and from
 * Intent extras. Message i is stored under push.time, push.data and push.expired followed by i,
 * and push.count holds the number of messages, so the reader and both writers must agree on these
 * keys.
 */
package app.wns.migrate;

import android.content.Intent;

public final class PushMessage
{
    public long time;
    public boolean expired;
    public byte[] data;

    /**
     * time is zeroed and then set from the argument, so the argument always wins.
     */
    public PushMessage(final long time)
    {
        this.time = 0;
        this.data = null;
        this.setTime(time);
    }

    public static PushMessage createNow()
    {
        return new PushMessage(System.currentTimeMillis());
    }

    public byte[] getData()
    {
        return this.data;
    }

    public boolean isExpired()
    {
        return this.expired;
    }

    public long getTime()
    {
        return this.time;
    }

    public void setData(final byte[] data)
    {
        this.data = data;
    }

    public void setExpired(final boolean expired)
    {
        this.expired = expired;
    }

    public void setTime(final long time)
    {
        this.time = time;
    }

    public static PushMessage[] readAllFromIntent(final Intent intent)
    {
        // A missing push.count reads as 0 and yields an empty array. A missing time reads as 0,
        // and missing data reads as null.
        final int intExtra = intent.getIntExtra("push.count", 0);
        final PushMessage[] array = new PushMessage[intExtra];
        for (int i = 0; i < intExtra; ++i)
        {
            final String value;
            final String s = value = String.valueOf(i);
            // The current time set by createNow is replaced on the next line by the stored time.
            array[i] = createNow();
            array[i].setTime(intent.getLongExtra("push.time" + value, 0L));
            array[i].setData(intent.getByteArrayExtra("push.data" + s));
            array[i].setExpired(intent.getBooleanExtra("push.expired" + s, false));
        }
        return array;
    }

    public static void writeAllToIntent(final Intent intent, final PushMessage[] array)
    {
        intent.putExtra("push.count", array.length);
        for (int i = 0; i < array.length; ++i)
        {
            // push.type is written once per element with the same value 1, and not at all for an
            // empty array.
            intent.putExtra("push.type", 1);
            intent.putExtra("push.time" + String.valueOf(i), array[i].getTime());
            intent.putExtra("push.data" + String.valueOf(i), array[i].getData());
            intent.putExtra("push.expired" + String.valueOf(i), array[i].isExpired());
        }
    }

    /**
     * Writes the same extras that writeAllToIntent writes for a single-element array, using index
     * 0.
     */
    public static void writeToIntent(final Intent intent, final PushMessage pushMessage)
    {
        intent.putExtra("push.count", 1);
        intent.putExtra("push.type", 1);
        intent.putExtra("push.time" + String.valueOf(0), pushMessage.getTime());
        intent.putExtra("push.data" + String.valueOf(0), pushMessage.getData());
        intent.putExtra("push.expired" + String.valueOf(0), pushMessage.isExpired());
    }
}
