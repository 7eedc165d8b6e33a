package com.adventnet.persistence;

/**
 * Stand-in for the host server's DataAccessException, which no registry serves: a plain checked
 * exception, as AuthUtilAccessAPI declares it.
 */
public class DataAccessException extends Exception
{
}
