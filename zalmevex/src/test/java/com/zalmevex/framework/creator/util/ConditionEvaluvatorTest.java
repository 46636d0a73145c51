/*
 * Checks ConditionEvaluvator in two steps. An instance built on a SessionAPI replaces each [NAME]
 * with that session value. evaluateExp then combines bracketed comparisons with && and ||, and
 * processResult computes one binary operation on integers, dotted dates or quoted text. Input
 * these cannot take raises IllegalExpression, including division by zero.
 */
package com.zalmevex.framework.creator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.session.CallStartAPI;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.common.exception.IllegalExpression;

import org.junit.Test;

public class ConditionEvaluvatorTest {

	/**
	 * Built without a session, so it is used only on text that has no [NAME] left.
	 */
	private final ConditionEvaluvator evaluator = new ConditionEvaluvator();

	@Test
	public void sessionVariablesAreReplacedAndTheConditionEvaluated() throws Exception {
		SessionAPI cData = new SessionAPI(new CallStartAPI(new ApplicationStartAPI("APP").getApplicationAPI(),
				"sid", "ani", "dnis"), 0);
		cData.setSessionData("AGE", "25");
		cData.setSessionData("LIMIT", "18");
		String condition = new ConditionEvaluvator(cData).replaceVariableWithValue("([AGE]>[LIMIT])");
		// = compares for equality, and "true" or "false" comes back as text.
		assertEquals("(25>18)", condition);
		assertEquals("true", evaluator.evaluateExp(condition));
	}

	@Test(expected = Exception.class)
	public void anUnsetSessionVariableThrows() throws Exception {
		SessionAPI cData = new SessionAPI(new CallStartAPI(new ApplicationStartAPI("APP").getApplicationAPI(),
				"sid", "ani", "dnis"), 0);
		new ConditionEvaluvator(cData).replaceVariableWithValue("[UNSET]>18");
	}

	@Test
	public void conditionsCombineLeftToRight() throws Exception {
		assertEquals("false", evaluator.evaluateExp("(10=10) && (20>30)"));
		assertEquals("true", evaluator.evaluateExp("(10>5)||(10=2)"));
		// Single-quoted text compares without case, so 'yes'=='YES' is true.
		assertEquals("true", evaluator.evaluateExp("('yes'=='YES')&&(10>=10)"));
		assertEquals("true", evaluator.evaluateExp("('yes'=='YES')"));
		assertEquals("true", evaluator.evaluateExp("(1=2)||(2=2)"));
		// Evaluated left to right: (1=2)&&(2=2) is false, and false||(1=2) stays false.
		assertEquals("false", evaluator.evaluateExp("(1=2)&&(2=2)||(1=2)"));
	}

	@Test
	public void operandsAreComputedAsIntegersDatesOrText() throws Exception {
		// Integer division drops the remainder: 10/3 gives 3.
		assertEquals("3", evaluator.processResult("10/3"));
		assertEquals("30", evaluator.processResult("10*3"));
		assertEquals("7", evaluator.processResult("10-3"));
		assertEquals("true", evaluator.processResult("10!=3"));
		// A minus right after an operator is read as a sign, so 10>-3 compares with minus three.
		assertEquals("true", evaluator.processResult("10>-3"));
		// Dates in dd.MM.yyyy subtract to a day count: 10 January minus 1 January 2024 is 9.
		assertEquals("9", evaluator.processResult("10.01.2024-01.01.2024"));
		assertEquals("true", evaluator.processResult("\"ok\"=\"ok\""));
		assertEquals("true", evaluator.processResult("\"ok\"!=\"no\""));
	}

	/**
	 * Returns the IllegalExpression message for assertions. If nothing is thrown, it fails with
	 * AssertionError instead of returning null.
	 */
	private String illegal(String condition) {
		try {
			evaluator.processResult(condition);
		} catch (IllegalExpression e) {
			return e.getMessage();
		}
		throw new AssertionError(condition + " gave no IllegalExpression");
	}

	@Test
	public void badOperandsAndDateOperatorsAreIllegalExpressions() {
		assertTrue(illegal("ab>10").startsWith("Expression is invalid"));
		assertTrue(illegal("1.2x-01.01.2024").startsWith("Date is invalid"));
		// Dates allow only subtraction, so > on two dates is rejected.
		assertTrue(illegal("10.01.2024>01.01.2024").startsWith("Only differnce operation"));
	}

	@Test
	public void onlyTheFirstCharacterDecidesALeadingOperator() throws Exception {
		assertEquals("true", evaluator.processResult("3>2"));
		// A leading minus is a sign, so -5+3 gives -2. A leading > yields an empty string instead
		// of an error.
		assertEquals("-2", evaluator.processResult("-5+3"));
		assertEquals("", evaluator.processResult(">3"));
	}

	@Test(expected = IllegalExpression.class)
	public void divisionByZeroIsAnIllegalExpression() throws Exception {
		// 10/0 surfaces as IllegalExpression rather than ArithmeticException.
		evaluator.processResult("10/0");
	}
}
