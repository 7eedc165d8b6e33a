/*
 * Gives callers a static way to send mail by passing every argument unchanged to the mail
 * implementation that the inherited factory accessor returns.
 */
package com.calvodex.passtrix.framework.mailservice;

import com.calvodex.passtrix.framework.factory.PasstrixAPIFactory;

import java.io.File;

public class MailUtil extends PasstrixAPIFactory {

	    public static boolean sendMail(String fromAddress, String[] toAddress, String[] cc, String[] bcc, String subject, String message,File attachmentFileName, String dispName, boolean inLineImage) throws Exception {
	            return getMailserviceAPI().mailService(fromAddress, toAddress, cc, bcc, subject, message, attachmentFileName, dispName, inLineImage);
	    }

}
