package com.zalmevex.framework.creator.util;

import static org.junit.Assert.assertEquals;

import com.lanrenor.server.global.ApplicationStartAPI;
import com.lanrenor.server.session.CallStartAPI;
import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.common.exception.IllegalExpression;

import org.junit.Test;

public class ConditionEvaluvatorTest {

	private final ConditionEvaluvator evaluator = new ConditionEvaluvator();

	@Test
	public void sessionVariablesAreReplacedAndTheConditionEvaluated() throws Exception {
		SessionAPI cData = new SessionAPI(new CallStartAPI(new ApplicationStartAPI("APP").getApplicationAPI(),
				"sid", "ani", "dnis"), 0);
		cData.setSessionData("AGE", "25");
		cData.setSessionData("LIMIT", "18");
		String condition = new ConditionEvaluvator(cData).replaceVariableWithValue("([AGE]>[LIMIT])");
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
		assertEquals("true", evaluator.evaluateExp("('yes'=='YES')&&(10>=10)"));
	}

	@Test
	public void operandsAreComputedAsIntegersDatesOrText() throws Exception {
		assertEquals("3", evaluator.processResult("10/3"));
		assertEquals("30", evaluator.processResult("10*3"));
		assertEquals("7", evaluator.processResult("10-3"));
		assertEquals("true", evaluator.processResult("10!=3"));
		assertEquals("true", evaluator.processResult("10>-3"));
		assertEquals("9", evaluator.processResult("10.01.2024-01.01.2024"));
		assertEquals("true", evaluator.processResult("\"ok\"=\"ok\""));
		// A non-numeric operand is not an error: the comparison is false.
		assertEquals("false", evaluator.processResult("ab>10"));
	}

	@Test
	public void onlyTheFirstCharacterDecidesALeadingOperator() throws Exception {
		assertEquals("true", evaluator.processResult("3>2"));
		assertEquals("-2", evaluator.processResult("-5+3"));
		assertEquals("", evaluator.processResult(">3"));
	}

	@Test(expected = IllegalExpression.class)
	public void divisionByZeroIsAnIllegalExpression() throws Exception {
		evaluator.processResult("10/0");
	}
}
