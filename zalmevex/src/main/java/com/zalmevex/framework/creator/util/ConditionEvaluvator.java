/*
 * Evaluates small condition expressions held as text. replaceVariableWithValue swaps each [name]
 * for its session value. evaluateExp then splits the text on parentheses and turns each bracketed
 * piece into a result, through processResult or a quoted text comparison. It combines those
 * results left to right across && and ||. processResult handles one binary operation on integers,
 * dd.MM.yyyy dates or quoted text, returning a boolean as "true"/"false" and arithmetic as the
 * number's text. Only replaceVariableWithValue uses the session.
 */
package com.zalmevex.framework.creator.util;

import com.zalmevex.core.SessionAPI;
import com.zalmevex.framework.creator.common.exception.IllegalExpression;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ConditionEvaluvator {

    /**
     * One parser shared by every instance; operands containing "." are read with it as
     * day.month.year.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    private SessionAPI cData = null;

    public ConditionEvaluvator(SessionAPI cData) {
        this.cData = cData;
    }

    /**
     * Leaves cData null, so replaceVariableWithValue would throw NullPointerException; the other
     * methods never touch the session.
     */
    public ConditionEvaluvator() {
    }

    /**
     * method to process the expression
     */
    public String evaluateExp(String exp) throws IllegalExpression {
        exp = exp.replace(" ", "");
        // Splitting on both brackets leaves results and operators as alternate pieces, with ""
        // where brackets meet: "(3>5)||('a'=='A')" gives ["", "3>5", "||", "'a'=='A'"].
        String[] splits = exp.split("[\\(\\)]");
        String trimmedString = "";
        // Tracks the piece's position in splits so its slot can be overwritten with its result.
        int i = 0;
        List<String> conditionList = new ArrayList<>();
        System.out.println("Full Expression : " + Arrays.toString(splits));
        for (String part : splits) {
            trimmedString = part.trim();
            if (!trimmedString.equals("") && !trimmedString.equals("&&") && !trimmedString.equals("||")) {
                // A piece with single quotes is text equality: quotes are removed, it is split on
                // "==" and both sides compared ignoring case, so 'a'=='A' gives "true". The piece
                // must contain "==" for index 1 to exist.
                if (trimmedString.contains("'")) {
                    trimmedString = trimmedString.replaceAll("'", "");
                    System.out.println("String found" + trimmedString);
                    String[] trimmedArr = trimmedString.split("==");
                    splits[i] = String.valueOf(trimmedArr[0].equalsIgnoreCase(trimmedArr[1]));
                    conditionList.add(splits[i]);
                    exp = exp.replace("(" + part + ")", splits[i]);
                } else if (!conditionList.contains("true") && !conditionList.contains("false") && (trimmedString.equals(
                        "&&") || trimmedString.equals("||"))) {

                } else {
                    // An empty result, as for a piece starting with "<", is still added to the
                    // list but not substituted into exp.
                    splits[i] = String.valueOf(processResult(trimmedString));
                    conditionList.add(splits[i]);
                    System.out.println("Iam Here 1");
                    // With no && or || in the list, exp is never reassigned below, so this
                    // substituted text is returned: "(1=1)" becomes "true".
                    if (!splits[i].equals(""))
                        exp = exp.replace("(" + trimmedString + ")", splits[i]);
                }
            } else if (!trimmedString.equals("")) {
                // Non-empty pieces reaching here are "&&" or "||", kept as operators between
                // results.
                conditionList.add(trimmedString);
            }
            i++;
        }
        String firstCondition = "";
        String secondCondition = "";
        System.out.println(conditionList.toString());
        // Combines results strictly left to right with no precedence. ["true","&&","false"] gives
        // "false". On ||, a "true" so far ends the loop with "true"; a "false" takes the next result.
        for (int condIndex = 0; condIndex < conditionList.size(); condIndex++) {
            if (conditionList.get(condIndex).equalsIgnoreCase("&&")) {
                // && takes the following element as its right side and skips over it, so each &&
                // must be followed by a result.
                secondCondition = conditionList.get(condIndex + 1);
                condIndex++;
                exp = String.valueOf(
                        Boolean.parseBoolean(firstCondition) && Boolean.parseBoolean(secondCondition));
                System.out.println(
                        "&& Operator Found : " + firstCondition + " - " + secondCondition + " Position : " + condIndex +
                        " Result : " + exp);
                firstCondition = exp;
            } else if (conditionList.get(condIndex).equalsIgnoreCase("||")) {
                System.out.println("|| Operator Found : " + firstCondition + " - " + secondCondition);
                // A running value that is neither "true" nor "false", such as an arithmetic
                // result, makes || do nothing, and the next element replaces it.
                if (firstCondition.equalsIgnoreCase("true")) {
                    exp = "true";
                    break;
                } else if (firstCondition.equalsIgnoreCase("false")) {
                    firstCondition = conditionList.get(condIndex + 1);
                    condIndex++;
                    exp = firstCondition;
                }
            } else {
                firstCondition = conditionList.get(condIndex);
                System.out.println("Iam Here");
            }
        }
        System.out.println("Final Result : " + exp);
        return exp;
    }

    /**
     * method to replace variable with its value from session
     */
    public String replaceVariableWithValue(String exp) throws Exception {
        //variableFormat=[varName]
        String finalExp = exp.replaceAll(" ", " ");
        int indexOfOpenSqBrac = 0;
        int indexOfCloseSqBrac = 0;
        String variable = " ";
        String value = " ";
        int length = finalExp.length();
        // Each pass finds the next [ and ] at or after i in the unchanged exp, then jumps i to
        // that ]. So "[A]>[B]" with A = "5" and B = "3" becomes "5>3". A missing session value
        // throws an Exception with no message.
        for (int i = 0; i < length; i++) {
            indexOfOpenSqBrac = exp.indexOf('[', i);
            indexOfCloseSqBrac = exp.indexOf(']', i);
            if ((indexOfCloseSqBrac != -1) && (indexOfOpenSqBrac != -1)) {
                variable = exp.substring(indexOfOpenSqBrac + 1, indexOfCloseSqBrac);

                value = (String)cData.getSessionData(variable);
                if (value == null) {
                    throw new Exception();
                }
                // Name and value are taken literally, so "$" or "\" in a value are copied as they are.
                finalExp = finalExp.replace("[" + variable + "]", value);
                i = indexOfCloseSqBrac;
            }
        }
        System.out.println("Session Variable Recieved : " + exp + " Value : " + finalExp);
        return finalExp;

    }

    /**
     * method to evaluate the condition separated by operators
     * @throws IllegalExpression
     */
    public String processResult(String condition) throws IllegalExpression {
        boolean result = false;
        String resultStr = "";
        String operator = "";
        String leftOperand = "";
        String rightOperand = "";
        boolean negativeNumberFound = false;
        boolean operatorEncountered = false;
        // Splitting on "" gives one token per character, so "12>=3" becomes 1, 2, >, =, 3.
        String[] characters = condition.replaceAll(" ", "").split("");
        if (characters.length > 0) {
            // A leading binary operator yields "", while a leading "-" marks the left operand as
            // negative.
            switch (characters[0]) {
                case "/":
                case "+":
                case "*":
                case "<":
                case ">":
                    // not allowed at the starting
                    return "";
                case "-":
                    negativeNumberFound = true;
                    break;
            }
        }
        for (String token : characters) {
            switch (token) {
                //operators
                case "+":
                case "/":
                case "<":
                case ">":
                case "=":
                case "!":
                case "&":
                case "|":
                case "*":
                    // Consecutive operator characters build one operator, so "<" then "=" forms
                    // "<="; a single "=" is the equality test.
                    operatorEncountered = true;
                    operator = operator + token;
                    break;
                case "-":
                    // A "-" is a sign when a leading minus is pending or an operator has been
                    // seen, otherwise subtraction. "-5-3" reads left "-5", operator "-", right
                    // "3", giving "-8". "4<-2" reads right "-2", giving "false".
                    if (negativeNumberFound || !operator.isEmpty()) {
                        if (operatorEncountered)
                            rightOperand = rightOperand + token;
                        else
                            leftOperand = leftOperand + token;
                        negativeNumberFound = !negativeNumberFound;
                    } else {
                        //if operator found make as operator
                        operatorEncountered = true;
                        operator = operator + token;
                    }
                    break;
                default:
                    if (operatorEncountered)
                        rightOperand = rightOperand + token;
                    else
                        leftOperand = leftOperand + token;
            }
        }

        // Operands containing "." are parsed as dd.MM.yyyy dates; only "-" gives a value. Quoted
        // operands are compared as exact text, quotes included, for equality or with "!=".
        if (leftOperand.contains("\"") || leftOperand.contains(".")) {
            if (leftOperand.contains(".")) {
                try {
                    Date leftOprndDate = dateFormat.parse(leftOperand);
                    Date rightOprndDate = dateFormat.parse(rightOperand);
                    switch (operator) {
                        case "-":
                            long difference = leftOprndDate.getTime() - rightOprndDate.getTime();
                            // 24*60*60*1000 = 86,400,000 ms per day. Rounding to whole days keeps
                            // a 23 or 25 hour day across a daylight-saving change one day.
                            resultStr = String.valueOf(Math.round((double) difference / (24 * 60 * 60 * 1000)));
                            break;
                        default:
                            throw new IllegalExpression(
                                    "Only differnce operation (-) is supported between operands in form date. Please check the expression " +
                                    condition);

                    }
                } catch (ParseException e) {
                    throw new IllegalExpression(
                            "Date is invalid. Please set the date in the format dd.mm.yyyy in the expression " +
                            condition);
                }
            } else {
                result = "!=".equals(operator) ? !leftOperand.equals(rightOperand) : leftOperand.equals(rightOperand);
            }
        } else {
            // for integer comparison
            try {
                // Without both an operator and a right operand, nothing is computed and "false" is
                // returned. A non-numeric operand is an IllegalExpression.
                if (!rightOperand.isEmpty() && !operator.isEmpty()) {
                    // Both operands must be whole numbers in int range, else IllegalExpression;
                    // "." never reaches here because it selects the date path.
                    int rightOprnd = Integer.parseInt(rightOperand);
                    int leftOprnd = Integer.parseInt(leftOperand);
                    // An operator matching no case, such as "==", leaves result false and
                    // resultStr empty, so "false" is returned.
                    switch (operator) {
                        case "/":
                            // Integer division truncates toward zero: 7/2 gives "3" and -7/2 gives
                            // "-3".
                            if (rightOprnd != 0)
                                resultStr = String.valueOf(leftOprnd / rightOprnd);
                            else
                                throw new IllegalExpression("Division by zero is not supported " + condition);
                            break;
                        case "+":
                            // Sums, products and differences wrap silently on int overflow.
                            resultStr = String.valueOf(leftOprnd + rightOprnd);
                            break;
                        case "*":
                            resultStr = String.valueOf(leftOprnd * rightOprnd);
                            break;
                        case "=":
                            result = leftOprnd == rightOprnd;
                            break;
                        case "!=":
                            result = leftOprnd != rightOprnd;
                            break;
                        case "<":
                            result = leftOprnd < rightOprnd;
                            break;
                        case ">":
                            result = leftOprnd > rightOprnd;
                            break;
                        case "<=":
                            result = leftOprnd <= rightOprnd;
                            break;
                        case ">=":
                            result = leftOprnd >= rightOprnd;
                            break;
                        case "-":
                            resultStr = String.valueOf(leftOprnd - rightOprnd);
                            break;
                    }
                }
            } catch (NumberFormatException e) {
                throw new IllegalExpression(
                        "Expression is invalid. Please use equals for string comparison in the expression " +
                        condition);
            }
        }

        // Arithmetic fills resultStr, so "3+4" returns "7"; comparisons leave it empty, so "3<4"
        // returns "true".
        if (resultStr.equals("")) {
            return String.valueOf(result);
        } else {
            return resultStr;
        }
    }

    /**
     * The .equals in each expression is replaced by '=='; the return value of the last entry is returned.
     * @param expressionAndReturnString list of expression to evaluate
     * @throws IllegalExpression
     */
    public String evaluateConditions(List<String[]> expressionAndReturnString) throws IllegalExpression {
        String result = "";
        String expr = "";
        int indexOfEqualsStart = -1;
        int indexOfEqualsEnd = -1;
        // An empty list returns "".
        if (expressionAndReturnString.size() > 0)
            result = expressionAndReturnString.get(expressionAndReturnString.size() - 1)[1];
        for (String[] expressionAndReturn : expressionAndReturnString) {
            if (expressionAndReturn[0].contains("(")) {
                expr = expressionAndReturn[0].substring(expressionAndReturn[0].indexOf("("));
                indexOfEqualsStart = expr.indexOf(".equals");
                if (indexOfEqualsStart > -1) {
                    // if .equals() is present then replace with ==
                    expr = expr.replace(".equals", "==");
                    indexOfEqualsEnd = expr.indexOf(")", indexOfEqualsStart);
                    if (indexOfEqualsEnd > -1) {
                        expr = expr.substring(0, indexOfEqualsStart) +
                               expr.substring(indexOfEqualsStart, indexOfEqualsEnd) +
                               expr.substring(indexOfEqualsEnd + 1);
                    }
                }
            }
        }
        return result;
    }


    /**
     * Runs evaluateExp on a sample; the pieces, result list and final value are printed by
     * evaluateExp itself.
     */
    public static void main(String[] args) {
        try {
            new ConditionEvaluvator().evaluateExp("(1=1) & (2=2)");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
