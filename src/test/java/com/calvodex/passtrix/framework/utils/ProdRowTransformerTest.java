/*
 * Checks, for each PROD_ENVIRONMENT value and isSAS setting, whether createRow yields a row. With
 * no value it always does, ONPREMISE does only without isSAS, CLOUD does only with it, and any
 * other value never does.
 */
package com.calvodex.passtrix.framework.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.xml.sax.helpers.AttributesImpl;

class ProdRowTransformerTest {

    @AfterEach
    void clearSetting() {
        // isSAS is a JVM-wide system property, so it is cleared after each case.
        System.clearProperty("isSAS");
    }

    @ParameterizedTest
    @CsvSource({",false,true", ",true,true", "ONPREMISE,false,true", "ONPREMISE,true,false",
            "CLOUD,false,false", "CLOUD,true,true", "OTHER,false,false", "OTHER,true,false"})
    void createsARowOnlyForTheMatchingEnvironment(String environment, boolean isSAS, boolean created) {
        System.setProperty("isSAS", String.valueOf(isSAS));
        AttributesImpl atts = new AttributesImpl();
        // An empty first CSV field arrives as null, so that case adds no PROD_ENVIRONMENT
        // attribute at all.
        if (environment != null) {
            atts.addAttribute("", "PROD_ENVIRONMENT", "PROD_ENVIRONMENT", "CDATA", environment);
        }
        assertEquals(created, new ProdRowTransformer().createRow("Table", atts) != null);
    }
}
