// Stand-in for BouncyCastle's AsymmetricKeyParameter: the parameters of a public or private key.
package keyparams;

public abstract class KeyParameter {
}
