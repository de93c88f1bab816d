package app.ui3;

// LIBRARY COPY, stays out of the build: Guava's com.google.common.collect.CompactHashing (remove, tableGet,
// createTable, tableSet: the hash table of CompactHashMap/CompactHashSet), moved here unchanged from
// UserProfileScreen, whose own composables stay there. Nothing in the app calls them.

import app.common.ExceptionHelpers;

public abstract class GuavaCompactHashingCopy {
   // Table slots hold 1-based entry indices; 0 marks an empty slot. Returns the removed entry index or -1.
   public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
      // Low bits (hash & mask) pick the bucket, and high bits (hash & ~mask) are stored in
      // entries. Example: mask 15 and hash 0x5A give bucket 10 and prefix 0x50.
      int hash = HashSmear.smear(key);
      int tableIndex = hash & mask;
      // tableIndex must stay below the table length, as when mask is that length minus one.
      int next = tableGet(tableIndex, table);
      if (next != 0) {
         int hashMask = ~mask;
         int hashPrefix = hash & hashMask;
         int lastEntryIndex = -1;
         while (true) {
            int entryIndex = next - 1;
            // Each entry packs the hash prefix outside mask with the 1-based index of the next
            // entry inside mask. A link of 0 ends the chain.
            int entry = entries[entryIndex];
            next = entry & mask;
            // The prefix is compared before equals to avoid most key comparisons. When values is
            // null, a match needs the key alone.
            if ((entry & hashMask) == hashPrefix && Equality.equal(key, keys[entryIndex]) && (values == null || Equality.equal(value, values[entryIndex]))) {
               if (lastEntryIndex == -1) {
                  // Head of chain: the bucket now takes the successor link, or 0 if there is none.
                  tableSet(tableIndex, table, next);
                  // Returns the 0-based entries position, unlike the 1-based slot values.
                  return entryIndex;
               }

               // The predecessor keeps its own prefix and takes over the removed entry's link. The
               // removed entry's int is left as it was.
               entries[lastEntryIndex] = entries[lastEntryIndex] & hashMask | next & mask;
               return entryIndex;
            }

            if (next == 0) {
               return -1;
            }

            lastEntryIndex = entryIndex;
         }
      }

      return -1;
   }

   public static int tableGet(int index, Object table) {
      if (table instanceof byte[]) {
         // & 0xff reads the byte as 0..255, so link values up to 255 survive the signed byte type.
         return ((byte[]) table)[index] & 0xff;
      }

      if (table instanceof short[]) {
         // Casting through char reads 0..65535 instead of a negative short.
         return (char) ((short[]) table)[index];
      }

      return ((int[]) table)[index];
   }

   // Picks the narrowest array type that can hold indices for the given table size.
   public static Object createTable(int buckets) {
      // highestOneBit(n) == n accepts only powers of two: 48 fails and 64 passes. The allowed
      // range is 2 to 2^30.
      if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
         throw new IllegalArgumentException(ExceptionHelpers.concat(buckets, "must be power of 2 between 2^1 and 2^30: "));
      }

      // With at most 256 buckets, links stay at or below 255 and fit unsigned in 8 bits. Up to
      // 65536 buckets, they fit in 16 bits.
      if (buckets <= 256) {
         return new byte[buckets];
      }

      if (buckets <= 65536) {
         return new short[buckets];
      }

      return new int[buckets];
   }

   public static void tableSet(int index, Object table, int entry) {
      // Narrowing casts keep only the low 8 or 16 bits, which tableGet reads back unsigned. Values
      // must fit the width createTable chose.
      if (table instanceof byte[]) {
         ((byte[]) table)[index] = (byte) entry;
         return;
      }

      if (table instanceof short[]) {
         ((short[]) table)[index] = (short) entry;
         return;
      }

      ((int[]) table)[index] = entry;
   }
}
