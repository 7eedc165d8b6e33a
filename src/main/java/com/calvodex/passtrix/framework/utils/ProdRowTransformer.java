/*
 * Filters rows read from XML by their PROD_ENVIRONMENT attribute against the isSAS configuration
 * flag. A row is created only when the two match or the attribute is absent; otherwise createRow
 * returns null.
 */
package com.calvodex.passtrix.framework.utils;

import com.adventnet.persistence.Row;
import com.adventnet.persistence.xml.DefaultRowTransformer;
import com.zoho.conf.Configuration;

import java.util.logging.Logger;

import org.xml.sax.Attributes;

public class ProdRowTransformer extends DefaultRowTransformer{
    private static final Logger LOGGER = Logger.getLogger(ProdRowTransformer.class.getName());

    public Row createRow(String tableName,Attributes atts){
        Row row = null;
        String environment = atts.getValue("PROD_ENVIRONMENT");
        // For example, CLOUD with isSAS false yields null, and a missing attribute always yields a
        // Row. Calling equals on the constants never throws when environment is null.
        if(("ONPREMISE".equals(environment) && !Configuration.getBoolean("isSAS")) ||
            ("CLOUD".equals(environment) && Configuration.getBoolean("isSAS")) || environment == null)
        {
            row = new Row(tableName);
        }
        return row;
    }
}
