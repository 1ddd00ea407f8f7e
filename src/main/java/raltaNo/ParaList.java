/*
 * Growable list backed by an Object array that starts with 1000 slots; pos counts the used slots,
 * and size, get, remove and the iterator all work within that count.
 */
package raltaNo;

import java.util.Iterator;

class ParaList<E> implements Iterable<E> {
    Object[] arr = new Object[1000];
    int pos = 0;

    void add(E x) {
        // When the array is full its capacity doubles, so the 1001st add copies 1000 entries into
        // a 2000-slot array.
        if (pos >= arr.length) {
            Object[] help = new Object[arr.length * 2];
            for (int i = 0; i < arr.length; i++) {
                help[i] = arr[i];
            }
            arr = help;
        }
        arr[pos++] = x;
    }

    int size() {
        return pos;
    }

    E get(int pos) {
        return (E) arr[pos];
    }

    void remove(int i) {
        // Shifts the later entries one place left, so every index after i drops by one.
        for (int j = i; j < pos - 1; j++)
            arr[j] = arr[j + 1];
        pos--;
    }

    //------------------ Zeugs fuer Iterator ---------------------------------------------

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            int p = 0;

            @Override
            public boolean hasNext() {
                return p < pos;
            }

            @Override
            public E next() {
                return (E) arr[p++];
            }

            @Override
            public void remove() {

            }
        };
    }
}
