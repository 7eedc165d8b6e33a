/*
 * Declares one mail-sending operation over a sender, recipient lists, subject, body, one attached
 * file and display options.
 */
package com.calvodex.passtrix.framework.mailservice;

import java.io.File;

public interface MailAPI {
	public boolean mailService(String from, String[] to, String[] cc, String[] bcc, String subject, String message,File attachmentFileName, String dispName, boolean inLineImage) throws Exception;

}
