package com.adventnet.authentication;

/**
 * Stand-in for the host server's PasswordException, which no registry serves: a plain checked
 * exception, as AuthUtilAccessAPI declares it.
 */
public class PasswordException extends Exception
{
}
