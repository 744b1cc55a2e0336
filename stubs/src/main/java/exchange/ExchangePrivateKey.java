// Stand-in for BouncyCastle's NHPrivateKeyParameters: the secret of a NewHope key exchange.
package exchange;

import keyparams.KeyParameter;

public class ExchangePrivateKey extends KeyParameter {
    public final short[] secretData;

    public ExchangePrivateKey(short[] secretData) {
        this.secretData = secretData;
    }
}
