package unnamed;

/** One step of the bitsliced circuits: it works on the words of a shared BitsliceState. */
interface BlockTransform {
  void transform(byte[] in, byte[] out);
}
