// Stand-in for BouncyCastle's Digest (minified name): a message digest fed with update and read
// with doFinal, which also resets it.
package Zc;

public interface a_2 {
    String getAlgorithmName();

    void update(byte[] in, int offset, int length);

    int doFinal(byte[] out, int offset);
}
