package com.syrazo.btdog.api.soa;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Entry to the SOA server. Its base URL is the "base_url" of /soa.properties on the class path.
 */
public class SoaApi {

    private static final String CONFIG = "/soa.properties";

    private static final SoaService SOA_SERVICE = new SoaService(readBaseUrl());

    /**
     * Every caller shares one service object.
     */
    public static SoaService getSoaService() {
        return SOA_SERVICE;
    }

    private static String readBaseUrl() {
        Properties properties = new Properties();
        try (InputStream in = SoaApi.class.getResourceAsStream(CONFIG)) {
            if (in == null) {
                throw new IllegalStateException(CONFIG + " is not on the class path");
            }
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String baseUrl = properties.getProperty("base_url");
        if (baseUrl == null) {
            throw new IllegalStateException("base_url is missing in " + CONFIG);
        }
        return baseUrl.trim();
    }
}
