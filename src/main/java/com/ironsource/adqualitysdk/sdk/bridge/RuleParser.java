/*
 * Parses a rule's text into its top-level statements by recursive descent. next() is the
 * tokenizer, keeping one lookahead in token, isWord and isSymbol, and every grammar method
 * consumes tokens through is, accept, expect and word. Expression methods are layered by
 * precedence, from assignment through ||, &&, equality, comparison, additive and multiplicative
 * down to member access and primary, each looping to build left-associative nodes. Every syntax
 * error becomes an IllegalArgumentException naming the rule and the current line.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a rule's text into its statements. The syntax is in the README ("Rule syntax"): one
 * construct to each node class.
 */
public final class RuleParser {
    /**
     * Tried in this order, so each two-character operator must stay ahead of its one-character
     * prefix: with "=" before "==", the text "==" would read as two "=" tokens. There is no "<=",
     * so "<=" tokenizes as "<" then "=".
     */
    private static final String[] SYMBOLS = {"&&", "||", "==", "!=", ">=", "+", "-", "*", "/", "%", ">", "<",
            "=", "(", ")", "[", "]", "{", "}", ",", ":", ";", "."};

    private String name;
    private String text;
    private int pos;
    private int line = 1;
    /**
     * The lookahead is a String for names, symbols and quoted strings, an Integer, Long or Double
     * for numbers, or null at the end of text. A quoted string has both isWord and isSymbol false.
     */
    private Object token;
    private boolean isWord;
    private boolean isSymbol;

    private RuleParser(String name, String text) {
        this.name = name;
        this.text = text;
        next();
    }

    public static List<Rule> parse(String tag, String name, String text) {
        RuleParser parser = new RuleParser(name, text);
        List<Rule> rules = new ArrayList<Rule>();
        // Empty or whitespace-only text gives an empty list.
        while (parser.token != null) {
            // The line is read before parsing, so each Rule records where its statement starts,
            // not where it ends.
            int line = parser.line;
            rules.add(new Rule(parser.statement(), line));
        }
        return rules;
    }

    private BaseNode statement() {
        // If the text ends before the closing brace, the inner statement call fails with "expected
        // a value at the end".
        if (accept("{")) {
            List<BaseNode> body = new ArrayList<BaseNode>();
            while (!accept("}")) {
                body.add(statement());
            }
            return new CompositeStep(body);
        }
        if (acceptWord("if")) {
            expect("(");
            Node condition = expression();
            expect(")");
            BaseNode then = statement();
            // else binds to the nearest if, since the inner statement call takes it first. Without
            // an else, null is passed.
            return new ConditionalNode(condition, then, acceptWord("else") ? statement() : null);
        }
        if (acceptWord("for")) {
            expect("(");
            // The first and third clauses may be empty and become null, but the condition is
            // required: "for(;;)" fails at the middle clause.
            Node initial = is(";") ? null : expression();
            expect(";");
            Node condition = expression();
            expect(";");
            Node retry = is(")") ? null : expression();
            expect(")");
            return new RetryNode(initial, condition, retry, statement());
        }
        if (acceptWord("try")) {
            CompositeStep primary = block();
            VariableNode key = null;
            CompositeStep fallback = null;
            if (acceptWord("catch")) {
                expect("(");
                key = new VariableNode(word(), tag());
                expect(")");
                fallback = block();
            }
            return new FallbackStep(primary, fallback, key);
        }
        if (acceptWord("break")) {
            expect(";");
            return new NullEvaluator();
        }
        if (acceptWord("continue")) {
            expect(";");
            return new DecodedLabelNode();
        }
        Node node = expression();
        expect(";");
        return new DelegatingStep(node);
    }

    private CompositeStep block() {
        // Checks for "{" without consuming it, so statement() sees the brace and returns a
        // CompositeStep, which makes the cast hold.
        if (!is("{")) {
            throw error("{");
        }
        return (CompositeStep) statement();
    }

    private Node expression() {
        Node left = or();
        // The value side recurses into expression, so assignment is right-associative: "a = b = 1"
        // parses as a = (b = 1).
        if (!accept("=")) {
            return left;
        }
        SessionTag tag = tag();
        Node value = expression();
        // Only a plain name or a member access may be assigned. A member access is rebuilt as a
        // SetOperation over the same container and key, so "a.b = 1" and "a['b'] = 1" both become
        // set operations.
        if (left instanceof VariableNode) {
            return new PutNode((VariableNode) left, value, tag);
        }
        if (left instanceof GetOperation) {
            GetOperation get = (GetOperation) left;
            return new SetOperation(get.getContainer(), get.getKey(), value, tag);
        }
        throw error("a name or member before =");
    }

    private Node or() {
        Node node = and();
        // Each pass wraps the tree built so far as the left operand, so "a || b || c" groups as (a
        // || b) || c.
        while (is("||")) {
            SessionTag tag = operator();
            node = new LogicalOrOperator(node, and(), tag);
        }
        return node;
    }

    private Node and() {
        Node node = equality();
        while (is("&&")) {
            SessionTag tag = operator();
            node = new AndOperation(node, equality(), tag);
        }
        return node;
    }

    private Node equality() {
        Node node = comparison();
        while (is("==") || is("!=")) {
            // The choice is read before operator() consumes the symbol, since the lookahead
            // changes then. "==" builds BooleanNonZeroCheck and "!=" builds EqualityOperator.
            boolean equal = is("==");
            SessionTag tag = operator();
            Node right = comparison();
            node = equal ? new BooleanNonZeroCheck(node, right, tag) : new EqualityOperator(node, right, tag);
        }
        return node;
    }

    private Node comparison() {
        Node node = additive();
        while (is(">") || is("<") || is(">=")) {
            Object symbol = this.token;
            SessionTag tag = operator();
            Node right = additive();
            if (">".equals(symbol)) {
                node = new BooleanPositiveCheck(node, right, tag);
            } else if ("<".equals(symbol)) {
                node = new BooleanNegativeCheck(node, right, tag);
            } else {
                node = new BooleanNonNegativeCheck(node, right, tag);
            }
        }
        return node;
    }

    private Node additive() {
        Node node = multiplicative();
        while (is("+") || is("-")) {
            boolean add = is("+");
            SessionTag tag = operator();
            Node right = multiplicative();
            node = add ? new AddOperator(node, right, tag) : new NumberSubtraction(node, right, tag);
        }
        return node;
    }

    private Node multiplicative() {
        Node node = member();
        while (is("*") || is("/") || is("%")) {
            Object symbol = this.token;
            SessionTag tag = operator();
            Node right = member();
            if ("*".equals(symbol)) {
                node = new NumberMultiplication(node, right, tag);
            } else if ("/".equals(symbol)) {
                node = new NumberDivision(node, right, tag);
            } else {
                node = new ModuloOperator(node, right, tag);
            }
        }
        return node;
    }

    private Node member() {
        Node node = primary();
        // Member access binds tightest and chains left to right, so "a.b[0]" becomes nested
        // GetOperations. After ".", the name is kept as a string key, so "a.b" and "a['b']" read
        // the same key.
        while (is("[") || is(".")) {
            SessionTag tag = tag();
            if (accept(".")) {
                node = new GetOperation(node, new ValueNode<String>(word(), tag), tag);
            } else {
                next();
                node = new GetOperation(node, expression(), tag);
                expect("]");
            }
        }
        return node;
    }

    private Node primary() {
        SessionTag tag = tag();
        // The inner expression stays wrapped in a PassThroughNode, so "(a.b) = 1" is rejected by
        // expression's instanceof checks.
        if (accept("(")) {
            Node inner = expression();
            expect(")");
            return new PassThroughNode(inner, tag);
        }
        if (accept("{")) {
            Map<String, Node> entries = new LinkedHashMap<String, Node>();
            while (!accept("}")) {
                // Entries after the first need a leading comma. A trailing comma, as in "{a:1,}",
                // fails because "}" is then read where a key must be.
                if (!entries.isEmpty()) {
                    expect(",");
                }
                // A key may be a name or a quoted string, since both are non-symbol Strings, but
                // not a number.
                String key = this.token instanceof String && !this.isSymbol ? (String) this.token : null;
                if (key == null) {
                    throw error("a key");
                }
                next();
                expect(":");
                entries.put(key, expression());
            }
            return new ObjectNode(entries, tag);
        }
        if (accept("$")) {
            return new NamedValueFilter(word(), tag);
        }
        if (this.token == null || this.isSymbol) {
            throw error("a value");
        }
        Object value = this.token;
        boolean word = this.isWord;
        next();
        // Quoted strings and numbers become literal values. Only names reach the keyword checks,
        // so a quoted 'true' stays a string.
        if (!word) {
            return new ValueNode<Object>(value, tag);
        }
        if ("true".equals(value) || "false".equals(value)) {
            return new ValueNode<Boolean>(Boolean.valueOf((String) value), tag);
        }
        if ("null".equals(value)) {
            return NullNode.getInstance();
        }
        return new VariableNode((String) value, tag);
    }

    private SessionTag tag() {
        return SessionTag.create(this.name, this.line);
    }

    private SessionTag operator() {
        SessionTag tag = tag();
        next();
        return tag;
    }

    private boolean is(String symbol) {
        return this.isSymbol && symbol.equals(this.token);
    }

    private boolean accept(String symbol) {
        if (is(symbol)) {
            next();
            return true;
        }
        return false;
    }

    private boolean acceptWord(String word) {
        if (this.isWord && word.equals(this.token)) {
            next();
            return true;
        }
        return false;
    }

    private void expect(String symbol) {
        if (!accept(symbol)) {
            throw error(symbol);
        }
    }

    private String word() {
        if (!this.isWord) {
            throw error("a name");
        }
        String word = (String) this.token;
        next();
        return word;
    }

    private IllegalArgumentException error(String expected) {
        return new IllegalArgumentException(this.name + ":" + this.line + ": expected " + expected + " at "
                + (this.token == null ? "the end" : "'" + this.token + "'"));
    }

    /** Reads the next token: a name, a number, a quoted string or a symbol; null at the end. */
    private void next() {
        while (this.pos < this.text.length() && Character.isWhitespace(this.text.charAt(this.pos))) {
            if (this.text.charAt(this.pos++) == '\n') {
                this.line++;
            }
        }
        this.isWord = false;
        this.isSymbol = false;
        if (this.pos >= this.text.length()) {
            this.token = null;
            return;
        }
        char c = this.text.charAt(this.pos);
        int start = this.pos;
        // '$' cannot start a name, but isJavaIdentifierPart accepts it later, so "a$b" is one
        // name.
        if (Character.isJavaIdentifierStart(c) && c != '$') {
            while (this.pos < this.text.length() && Character.isJavaIdentifierPart(this.text.charAt(this.pos))) {
                this.pos++;
            }
            this.token = this.text.substring(start, this.pos);
            this.isWord = true;
        } else if (Character.isDigit(c)) {
            // Numbers take digits and dots greedily and carry no sign, since a minus is the "-"
            // operator. Any dot makes a Double, so "1.5" gives 1.5.
            while (this.pos < this.text.length()
                    && (Character.isDigit(this.text.charAt(this.pos)) || this.text.charAt(this.pos) == '.')) {
                this.pos++;
            }
            String number = this.text.substring(start, this.pos);
            if (number.contains(".")) {
                this.token = Double.valueOf(number);
            } else {
                long value = Long.parseLong(number);
                // Whole numbers become Integer when they fit in 32 bits, otherwise Long:
                // 2147483647 stays Integer and 2147483648 becomes Long.
                this.token = value == (int) value ? (Object) Integer.valueOf((int) value) : (Object) Long.valueOf(value);
            }
        } else if (c == '"' || c == '\'') {
            StringBuilder sb = new StringBuilder();
            this.pos++;
            // Reads up to the same quote kind, so a double-quoted string may hold single quotes. A
            // backslash takes the next character literally, except n and t, which become newline
            // and tab.
            while (this.pos < this.text.length() && this.text.charAt(this.pos) != c) {
                char ch = this.text.charAt(this.pos++);
                if (ch == '\\' && this.pos < this.text.length()) {
                    ch = this.text.charAt(this.pos++);
                    ch = ch == 'n' ? '\n' : ch == 't' ? '\t' : ch;
                }
                sb.append(ch);
            }
            // The post-increment steps past the closing quote. If the text ended first, there was
            // none.
            if (this.pos++ >= this.text.length()) {
                throw error("the closing quote");
            }
            this.token = sb.toString();
        } else if (c == '$') {
            this.pos++;
            this.token = "$";
            this.isSymbol = true;
        } else {
            for (String symbol : SYMBOLS) {
                if (this.text.startsWith(symbol, this.pos)) {
                    this.pos += symbol.length();
                    this.token = symbol;
                    this.isSymbol = true;
                    return;
                }
            }
            throw new IllegalArgumentException(this.name + ":" + this.line + ": unexpected '" + c + "'");
        }
    }
}
