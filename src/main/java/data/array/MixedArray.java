/*
 * Holds an ordered list of indexed items on top of ArrayBase, which keeps string-keyed entries of
 * its own. entries() exposes both as one lazily built set: each item appears as its decimal index
 * paired with the value, followed by the base entries. clone() copies the item list, cloning each
 * item where possible, and drops the cached view so the copy builds its own.
 */
package data.array;

import android.util.Pair;

import androidx.annotation.NonNull;

import app.value.CloneableValue;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MixedArray extends ArrayBase {
  public List<Object> items;

  public Set<Pair<String, Object>> entries;

  public MixedArray() {
    // Default starting capacity is 10, and the list still grows as items are added.
    this(10);
  }

  @NonNull
  @Override
  public MixedArray clone() throws CloneNotSupportedException {
    MixedArray array = (MixedArray) super.clone();

    List<Object> items = new ArrayList<>(this.items.size());

    for (Object item : this.items) {
      items.add(CloneableValue.cloneIfCloneable(item));
    }

    array.items = items;
    // The cached set is an inner-class instance tied to the original object, so the clone must not
    // keep it; entries() rebuilds it on demand.
    array.entries = null;

    return array;
  }

  public MixedArray(int initialCapacity) {
    items = new ArrayList<>(initialCapacity);
  }

  // Indexed items plus the entries held by the base class
  public final int totalSize() {
    // For example, 3 items and 2 base entries give 5.
    return size() + super.size();
  }

  public void add(Object value) {
    items.add(value);
  }

  @Override
  public Object get(int index) {
    return items.get(index);
  }

  @Override
  public Iterator<Object> iterator() {
    return items.iterator();
  }

  @Override
  public Object set(int index, Object value) {
    return items.set(index, value);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public Set<Pair<String, Object>> entries() {
    Set<Pair<String, Object>> entries = this.entries;

    if (entries == null) {
      entries = new ListEntrySet();
      this.entries = entries;
    }

    return entries;
  }

  public final class ListEntrySet extends AbstractSet<Pair<String, Object>> {

    @Override
    public int size() {
      return totalSize();
    }

    @Override
    public Iterator<Pair<String, Object>> iterator() {
      return new ListEntryIterator();
    }
  }

  // Yields the indexed items first, then the base class's entries
  public final class ListEntryIterator implements Iterator<Pair<String, Object>> {
    public int index = 0;

    public final Iterator<Pair<String, Object>> baseIterator;

    public ListEntryIterator() {
      // MixedArray.super.entries() calls ArrayBase's version, because calling the override here
      // would loop back into this same view.
      baseIterator = MixedArray.super.entries().iterator();
    }

    @Override
    public boolean hasNext() {
      return index < size() || baseIterator.hasNext();
    }

    @Override
    public Pair<String, Object> next() {
      if (index < size()) {
        // Keys are the decimal index text, so the item at index 2 yields the pair ("2", item).
        Pair<String, Object> entry = new Pair<>(String.valueOf(index), get(index));

        ++index;

        return entry;
      } else {
        return baseIterator.next();
      }
    }
  }
}
