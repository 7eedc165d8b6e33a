/*
 * Contract for the pluggable cipher service: it encrypts and decrypts strings, byte arrays and
 * streams, with either an implicit key or a caller-supplied SecretKey, and returns two keys by
 * role. PasstrixAPIFactory loads the first registered implementation, and PasstrixCryptoUtil
 * routes its static calls here.
 */
package com.calvodex.passtrix.framework.crypto;

import java.io.InputStream;

import javax.crypto.SecretKey;

public interface EncryptDecryptAPI
{
	public String decrypt(String encryptedString) throws Exception;

	public String decrypt(String encryptedString, SecretKey key) throws Exception;

	public InputStream decrypt(InputStream encryptedeStream) throws Exception;

	public byte[] decrypt(byte[] data, SecretKey key) throws Exception;

	/**
	 * PasstrixCryptoUtil passes the StandAlone variants straight through, so their exceptions
	 * reach callers unchanged.
	 */
	public String decryptStandAlone(String encryptedString) throws Exception;

	public String decryptStandAlone(String oldEncryptedString, SecretKey key) throws Exception;

	public String encrypt(String data) throws Exception;

	public String encrypt(String data, SecretKey key) throws Exception;

	public InputStream encrypt(InputStream encryptedFileStream) throws Exception;

	public byte[] encrypt(byte[] data, SecretKey key) throws Exception;

	public String encryptStandAlone(String data) throws Exception;

	public String encryptStandAlone(String encString, SecretKey key) throws Exception;

	public SecretKey getApplicationKey() throws Exception;

	public SecretKey getDatabaseKey() throws Exception;

}
