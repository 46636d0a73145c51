package com.zalmevex.framework.creator.common.exception;

public class IllegalExpression extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Prints msg to standard output. Exception itself is created without a message.
	 */
	public IllegalExpression(String msg) {
		System.out.println(msg);
	}
}
