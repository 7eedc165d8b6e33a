/*
 * Static facade over the EncryptDecryptAPI instance held by the inherited factory, with a fixed
 * error policy for each kind of operation. Failed decrypt calls log the message at INFO and the
 * stack trace at FINEST, then return their input. Encrypt calls log the same way but throw
 * IllegalStateException. Key lookups return null on failure, and the StandAlone variants propagate
 * the exception. It also reads streams into byte arrays with an upper bound on the bytes copied.
 */
package com.calvodex.passtrix.framework.crypto;

import com.calvodex.passtrix.framework.factory.PasstrixAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.SecretKey;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.BoundedInputStream;

public class PasstrixCryptoUtil extends PasstrixAPIFactory
{

	private static final Logger LOGGER = Logger.getLogger(PasstrixCryptoUtil.class.getName());

	/**
	 * Reloads every service in the factory and replaces the instances set by the static
	 * initializer, so ThreadsAPI.init runs again on a new instance. A missing cipher
	 * implementation surfaces here as TypeNotPresentException.
	 */
	public static void init() throws Exception
	{
		loadFactory();
		getEdAPI();
	}

	/**
	 * When decryption fails, the argument itself comes back, so the caller receives the same
	 * string it passed in.
	 */
	public static String decrypt(String encryptedString)
	{
		try
		{
			return getEdAPI().decrypt(encryptedString);
		}
		catch (Exception ex)
		{
			LOGGER.log(Level.INFO, ex.getMessage());
			LOGGER.log(Level.FINEST, ex.getMessage(), ex);
			return encryptedString;
		}
	}

	public static String decrypt(String encryptedString, SecretKey key)
	{
		try
		{
			return getEdAPI().decrypt(encryptedString, key);
		}
		catch (Exception ex)
		{
			LOGGER.log(Level.INFO, ex.getMessage());
			LOGGER.log(Level.FINEST, ex.getMessage(), ex);
			return encryptedString;
		}
	}

	public static InputStream decrypt(InputStream encryptedeStream)
	{
		try
		{
			return getEdAPI().decrypt(encryptedeStream);
		}
		catch (Exception ex)
		{
			LOGGER.log(Level.INFO, ex.getMessage());
			LOGGER.log(Level.FINEST, ex.getMessage(), ex);
			return encryptedeStream;
		}
	}

	/**
	 * On failure this returns the very array passed in rather than a copy, so writes to the result
	 * also change data.
	 */
	public static byte[] decrypt(byte[] data, SecretKey key)
	{
		try
		{
			return getEdAPI().decrypt(data, key);
		}
		catch (Exception ex)
		{
			LOGGER.log(Level.INFO, ex.getMessage());
			LOGGER.log(Level.FINEST, ex.getMessage(), ex);
			return data;
		}
	}

	/**
	 * There is no catch here: any exception from the implementation reaches the caller as a
	 * checked Exception.
	 */
	public static String decryptStandAlone(String encryptedString) throws Exception
	{
		return getEdAPI().decryptStandAlone(encryptedString);
	}

	public static String decryptStandAlone(String oldEncryptedString, SecretKey key) throws Exception
	{
		return getEdAPI().decryptStandAlone(oldEncryptedString, key);
	}

	/**
	 * Unlike decrypt, a failure here is not absorbed: the cause is kept inside the thrown
	 * IllegalStateException, and callers never get their input back.
	 */
	public static String encrypt(String data)
	{
		try
		{
			return getEdAPI().encrypt(data);
		}
		catch (Exception ex)
		{
			LOGGER.log(Level.INFO, ex.getMessage());
			LOGGER.log(Level.FINEST, ex.getMessage(), ex);
			throw new IllegalStateException("Unable to encrypt data", ex);
		}
	}

	public static String encrypt(String data, SecretKey key)
	{
		try
		{
			return getEdAPI().encrypt(data, key);
		}
		catch (Exception ex)
		{
			LOGGER.log(Level.INFO, ex.getMessage());
			LOGGER.log(Level.FINEST, ex.getMessage(), ex);
			throw new IllegalStateException("Unable to encrypt data", ex);
		}
	}

	public static InputStream encrypt(InputStream encryptedFileStream)
	{
		try
		{
			return getEdAPI().encrypt(encryptedFileStream);
		}
		catch (Exception ex)
		{
			LOGGER.log(Level.INFO, ex.getMessage());
			LOGGER.log(Level.FINEST, ex.getMessage(), ex);
			throw new IllegalStateException("Unable to encrypt stream", ex);
		}
	}

	public static byte[] encrypt(byte[] data, SecretKey key)
	{
		try
		{
			return getEdAPI().encrypt(data, key);
		}
		catch (Exception ex)
		{
			LOGGER.log(Level.INFO, ex.getMessage());
			LOGGER.log(Level.FINEST, ex.getMessage(), ex);
			throw new IllegalStateException("Unable to encrypt data", ex);
		}
	}

	public static String encryptStandAlone(String data) throws Exception
	{
		return getEdAPI().encryptStandAlone(data);
	}

	public static String encryptStandAlone(String encString, SecretKey key) throws Exception
	{
		return getEdAPI().encryptStandAlone(encString, key);
	}

	/**
	 * Returns null when the implementation throws, so callers must check before using the key.
	 */
	public static SecretKey getApplicationKey()
	{
		try
		{
			return getEdAPI().getApplicationKey();
		}
		catch (Exception ex)
		{
			LOGGER.log(Level.INFO, ex.getMessage());
			LOGGER.log(Level.FINEST, ex.getMessage(), ex);
			return null;
		}
	}

	public static SecretKey getDatabaseKey()
	{
		try
		{
			return getEdAPI().getDatabaseKey();
		}
		catch (Exception ex)
		{
			LOGGER.log(Level.INFO, ex.getMessage());
			LOGGER.log(Level.FINEST, ex.getMessage(), ex);
			return null;
		}
	}

	/**
	 * Reads the stream into a byte array, copying at most a bounded number of bytes.
	 */
	public static byte[] safeToByteArray(final InputStream stream) throws IOException
	{
		// The copy stops at 4111111 bytes by default; longer streams are truncated to that length
		// rather than rejected.
		return safeToByteArray(stream, 4111111L);
	}

	public static byte[] safeToByteArray(final InputStream stream, final long maxBytesToCopy) throws IOException
	{
		// BoundedInputStream reports end of stream once maxBytesToCopy bytes have been read, so
		// the copy stops there and the rest stays unread. The stream is not closed here, so that
		// remains the caller's job.
		return IOUtils.toByteArray(new BoundedInputStream(stream, maxBytesToCopy));
	}

}
