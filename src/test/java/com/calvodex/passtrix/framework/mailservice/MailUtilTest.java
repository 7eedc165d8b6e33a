/*
 * Sends one message with sendMail into the folder named by the passtrix.mail.outbox system
 * property. It then checks the single file written there for the recipients, the Subject header
 * and the body.
 */
package com.calvodex.passtrix.framework.mailservice;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MailUtilTest {

    @Test
    void theMessageArrivesInTheOutbox(@TempDir Path outbox) throws Exception {
        System.setProperty("passtrix.mail.outbox", outbox.toString());
        try {
            assertTrue(MailUtil.sendMail("admin@example.com", new String[] {"a@example.com", "b@example.com"},
                    new String[] {"c@example.com"}, new String[0], "Password expiry", "Your password expires.",
                    (File) null, "Admin", false));
        } finally {
            // The property is JVM-wide, so it is cleared even if sendMail throws.
            System.clearProperty("passtrix.mail.outbox");
        }
        // The stream from Files.list holds the directory open until closed, hence
        // try-with-resources.
        try (Stream<Path> files = Files.list(outbox)) {
            Path[] sent = files.toArray(Path[]::new);
            assertEquals(1, sent.length);
            String text = new String(Files.readAllBytes(sent[0]), StandardCharsets.UTF_8);
            // The To recipients are joined with a comma and a space, and the file ends with the
            // body followed by a newline.
            assertTrue(text.contains("a@example.com, b@example.com"), text);
            assertTrue(text.contains("c@example.com"), text);
            assertTrue(text.contains("Subject: Password expiry"), text);
            assertTrue(text.endsWith("Your password expires.\n"), text);
        }
    }
}
