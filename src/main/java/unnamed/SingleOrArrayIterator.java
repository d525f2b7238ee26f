/*
 * Iterates in both directions over either a slice of an Object[] or one lone value, with kind
 * choosing which form and data holding it. The cursor index and the length are kept by
 * BaseListIterator, and its hasNext and hasPrevious gate each move. next reads at the cursor and
 * then advances it, while previous steps back and then reads.
 */
package unnamed;

public final class SingleOrArrayIterator extends BaseListIterator {
   // 0: data is an Object[]; otherwise data is the single element
   public final byte kind;
   public final Object data;

   @Override
   public final Object next() {
      Object value = this.data;
      Object result;
      switch (this.kind) {
         case 0:
            if (this.hasNext()) {
               // With array [a, b, c] and index 1, next returns b and leaves the index at 2. A
               // following previous moves back to 1 and returns b again.
               Object element = ((Object[])value)[this.index++];
               return element;
            }

            BaseListIterator.throwNoSuchElementEmpty();
            break;
         default:
            if (this.hasNext()) {
               // The single value is returned whatever the index, and only the cursor moves,
               // across a length of 1.
               ++this.index;
               result = value;
               return result;
            }

            BaseListIterator.throwNoSuchElementEmpty();
      }

      result = null;
      return result;
   }

   @Override
   public final Object previous() {
      Object value = this.data;
      Object result;
      switch (this.kind) {
         case 0:
            if (this.hasPrevious()) {
               Object element = ((Object[])value)[--this.index];
               return element;
            }

            BaseListIterator.throwNoSuchElementEmpty();
            break;
         default:
            if (this.hasPrevious()) {
               --this.index;
               result = value;
               return result;
            }

            BaseListIterator.throwNoSuchElementEmpty();
      }

      result = null;
      return result;
   }

   public SingleOrArrayIterator(Object[] array, int index, int length) {
      super(index, length);
      this.kind = (byte)0;
      this.data = array;
   }

   public SingleOrArrayIterator(int index, Object single) {
      super(index, 1);
      this.kind = (byte)1;
      this.data = single;
   }
}
