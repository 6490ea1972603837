// Stand-in for OkGo 3.x (com.lzy.okgo.https.HttpsUtils): builds SSL socket factories.
package com.lzy.okgo.https;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /** A factory that trusts every certificate (OkGo's unchecked default). */
    public static SSLParams getSslSocketFactory() {
        SSLParams sslParams = new SSLParams();
        sslParams.trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{sslParams.trustManager}, null);
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return sslParams;
    }
}
