package com.zalmevex.framework.creator.common.exception;

public class IllegalExpression extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Prints msg to standard output and keeps it as the exception's message.
	 */
	public IllegalExpression(String msg) {
		super(msg);
		System.out.println(msg);
	}
}
