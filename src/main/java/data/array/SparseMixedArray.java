/*
 * Models an array with holes on an int-keyed SparseArray, plus ArrayBase's own string-keyed
 * entries. The length is the highest stored key plus one, and any index without a stored value
 * reads as JSOddball.c. Three views walk the data. iterator() visits every index up to the last
 * stored key. intEntries() gives only the stored int-keyed pairs. entries() gives the stored pairs
 * with string keys, followed by the base entries.
 */
package data.array;

import android.util.Pair;
import android.util.SparseArray;

import com.tencent.mtt.hippy.runtime.builtins.JSOddball;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public class SparseMixedArray extends ArrayBase {
  public SparseArray<Object> values;

  public Set<Pair<Integer, Object>> intKeyEntries;
  public Set<Pair<String, Object>> entries;

  public SparseMixedArray() {
    this(10);
  }

  @Override
  public SparseMixedArray clone() throws CloneNotSupportedException {
    SparseMixedArray array = (SparseMixedArray) super.clone();

    SparseArray<Object> values = new SparseArray<>(this.values.size());

    for (int i = 0; i < this.values.size(); ++i) {
      // keyAt walks keys in ascending order, so append keeps the copy sorted. The values
      // themselves are shared, not cloned.
      values.append(this.values.keyAt(i), this.values.valueAt(i));
    }

    array.values = values;
    // The cached views are inner-class instances bound to the original, so they are cleared and
    // rebuilt for the clone on first use.
    array.intKeyEntries = null;
    array.entries = null;

    return array;
  }

  public SparseMixedArray(int initialCapacity) {
    values = new SparseArray<>(initialCapacity);
  }

  // Stored values plus the entries held by the base class
  public final int totalSize() {
    // Counts stored keys, not the length: keys {0, 2, 5} plus 1 base entry give 4, while size() is
    // 6.
    return values.size() + super.size();
  }

  @Override
  public Object get(int index) {
    int size = size();

    if (index >= size) {
      throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
    }

    // A gap inside the length returns JSOddball.c, so with keys {0, 2}, get(1) gives JSOddball.c.
    return values.get(index, JSOddball.c);
  }

  @Override
  public Object set(int index, Object value) {
    int size = size();

    // The same bound as in get applies, so set can fill a hole or replace a value but cannot
    // extend the array past its highest key.
    if (index >= size) {
      throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
    }

    values.put(index, value);

    return value;
  }

  @Override
  public Iterator<Object> iterator() {
    return new SparseValueIterator();
  }

  // Size is taken from the highest stored key
  @Override
  public int size() {
    // With keys {0, 2, 5}, this gives 6.
    return values.size() == 0 ? 0 : values.keyAt(values.size() - 1) + 1;
  }

  public Set<Pair<Integer, Object>> intEntries() {
    Set<Pair<Integer, Object>> intKeyEntries = this.intKeyEntries;

    if (intKeyEntries == null) {
      intKeyEntries = new KeyValueSet();
      this.intKeyEntries = intKeyEntries;
    }

    return intKeyEntries;
  }

  @Override
  public Set<Pair<String, Object>> entries() {
    Set<Pair<String, Object>> entries = this.entries;

    if (entries == null) {
      entries = new EntrySet();
      this.entries = entries;
    }

    return entries;
  }

  // Walks indices in order, yielding JSOddball.c where no value is stored
  public final class SparseValueIterator implements Iterator<Object> {
    public int position = 0;
    public int expectedKey = 0;

    @Override
    public boolean hasNext() {
      return position < values.size();
    }

    @Override
    public Object next() {
      if (position >= values.size()) {
        throw new NoSuchElementException();
      }

      // expectedKey advances on every call, while position advances only on a match. With keys {0,
      // 2}, the first call returns the value at 0. The second call finds key 2 where 1 is expected
      // and returns JSOddball.c. The third call returns the value at 2, and hasNext is then false.
      if (values.keyAt(position) == expectedKey++) {
        return values.valueAt(position++);
      } else {
        return JSOddball.c;
      }
    }
  }

  public final class KeyValueSet extends AbstractSet<Pair<Integer, Object>> {

    @Override
    public int size() {
      // Counts only stored pairs, because the base entries are not part of this view.
      return values.size();
    }

    @Override
    public Iterator<Pair<Integer, Object>> iterator() {
      return new KeyValueIterator();
    }
  }

  public final class EntrySet extends AbstractSet<Pair<String, Object>> {

    @Override
    public int size() {
      return totalSize();
    }

    @Override
    public Iterator<Pair<String, Object>> iterator() {
      return new IndexedEntryIterator();
    }
  }

  public final class KeyValueIterator implements Iterator<Pair<Integer, Object>> {
    public int position = 0;

    @Override
    public boolean hasNext() {
      return position < values.size();
    }

    @Override
    public Pair<Integer, Object> next() {
      if (position >= values.size()) {
        throw new NoSuchElementException();
      }

      Pair<Integer, Object> entry = new Pair<>(values.keyAt(position), values.valueAt(position));
      ++position;

      return entry;
    }
  }

  // Yields the stored values first, then the base class's entries
  public final class IndexedEntryIterator implements Iterator<Pair<String, Object>> {
    public int index = 0;

    public final Iterator<Pair<String, Object>> baseIterator;

    public IndexedEntryIterator() {
      // Uses ArrayBase's entries() directly, because the override would return this same view and
      // loop back into it.
      baseIterator = SparseMixedArray.super.entries().iterator();
    }

    @Override
    public boolean hasNext() {
      return index < values.size() || baseIterator.hasNext();
    }

    @Override
    public Pair<String, Object> next() {
      if (index < values.size()) {
        // Only stored keys appear, so holes are skipped; key 5 becomes "5".
        Pair<String, Object> entry =
            new Pair<>(String.valueOf(values.keyAt(index)), values.valueAt(index));

        ++index;

        return entry;
      } else {
        return baseIterator.next();
      }
    }
  }
}
