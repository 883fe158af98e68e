/*
 * Maps each key to a HashSet, so each value appears at most once per key.
 */
package com.tencent.component.utils;

import java.util.HashMap;
import java.util.HashSet;

public class MultiHashMap<K, V> extends HashMap<K, HashSet<V>>
{
}
