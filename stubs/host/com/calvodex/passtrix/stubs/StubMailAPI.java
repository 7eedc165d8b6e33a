package com.calvodex.passtrix.stubs;

import com.calvodex.passtrix.framework.mailservice.MailAPI;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Stand-in for the host server's mail service: each message is written as one text file into the
 * outbox folder, the system property passtrix.mail.outbox, else passtrix-outbox under
 * java.io.tmpdir. Nothing is sent.
 */
public class StubMailAPI implements MailAPI
{
	public static final String OUTBOX_PROPERTY = "passtrix.mail.outbox";

	@Override
	public boolean mailService(String from, String[] to, String[] cc, String[] bcc, String subject, String message, File attachmentFileName, String dispName, boolean inLineImage) throws Exception
	{
		Path outbox = Paths.get(System.getProperty(OUTBOX_PROPERTY, System.getProperty("java.io.tmpdir") + File.separator + "passtrix-outbox"));
		Files.createDirectories(outbox);
		String text = "From: " + dispName + " <" + from + ">\n"
				+ "To: " + Arrays.toString(to) + "\n"
				+ "Cc: " + Arrays.toString(cc) + "\n"
				+ "Bcc: " + Arrays.toString(bcc) + "\n"
				+ "Subject: " + subject + "\n"
				+ "Attachment: " + attachmentFileName + (inLineImage ? " (inline)" : "") + "\n\n"
				+ message + "\n";
		Files.write(Files.createTempFile(outbox, "mail-", ".txt"), text.getBytes(StandardCharsets.UTF_8));
		return true;
	}
}
