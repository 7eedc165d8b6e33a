package com.calvodex.passtrix.stubs;

import com.calvodex.passtrix.framework.crypto.EncryptDecryptAPI;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.apache.commons.io.IOUtils;

/**
 * Stand-in for the host server's EncryptDecryptAPI: AES-GCM from the JDK, a random IV before each
 * ciphertext, strings as Base64. The application and database keys are made once per JVM. The
 * stand-alone forms work as the plain ones.
 */
public class StubEncryptDecryptAPI implements EncryptDecryptAPI
{
	private static final int IV_LENGTH = 12;
	private static final SecretKey APPLICATION_KEY = newKey();
	private static final SecretKey DATABASE_KEY = newKey();

	private static SecretKey newKey()
	{
		try
		{
			KeyGenerator generator = KeyGenerator.getInstance("AES");
			generator.init(128);
			return generator.generateKey();
		}
		catch (Exception ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	@Override
	public byte[] encrypt(byte[] data, SecretKey key) throws Exception
	{
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
		byte[] sealed = cipher.doFinal(data);
		return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
	}

	@Override
	public byte[] decrypt(byte[] data, SecretKey key) throws Exception
	{
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, IV_LENGTH));
		return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
	}

	@Override
	public String encrypt(String data, SecretKey key) throws Exception
	{
		return Base64.getEncoder().encodeToString(encrypt(data.getBytes(StandardCharsets.UTF_8), key));
	}

	@Override
	public String decrypt(String encryptedString, SecretKey key) throws Exception
	{
		return new String(decrypt(Base64.getDecoder().decode(encryptedString), key), StandardCharsets.UTF_8);
	}

	@Override
	public String encrypt(String data) throws Exception
	{
		return encrypt(data, APPLICATION_KEY);
	}

	@Override
	public String decrypt(String encryptedString) throws Exception
	{
		return decrypt(encryptedString, APPLICATION_KEY);
	}

	@Override
	public InputStream encrypt(InputStream stream) throws Exception
	{
		return new ByteArrayInputStream(encrypt(IOUtils.toByteArray(stream), APPLICATION_KEY));
	}

	@Override
	public InputStream decrypt(InputStream encryptedStream) throws Exception
	{
		return new ByteArrayInputStream(decrypt(IOUtils.toByteArray(encryptedStream), APPLICATION_KEY));
	}

	@Override
	public String encryptStandAlone(String data) throws Exception
	{
		return encrypt(data);
	}

	@Override
	public String encryptStandAlone(String data, SecretKey key) throws Exception
	{
		return encrypt(data, key);
	}

	@Override
	public String decryptStandAlone(String encryptedString) throws Exception
	{
		return decrypt(encryptedString);
	}

	@Override
	public String decryptStandAlone(String encryptedString, SecretKey key) throws Exception
	{
		return decrypt(encryptedString, key);
	}

	@Override
	public SecretKey getApplicationKey()
	{
		return APPLICATION_KEY;
	}

	@Override
	public SecretKey getDatabaseKey()
	{
		return DATABASE_KEY;
	}
}
