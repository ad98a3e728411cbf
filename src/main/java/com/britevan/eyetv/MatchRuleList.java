/*
 * Collects key/value rules and reports whether a pair passes any of them; with no rules, every
 * pair passes.
 */
package com.britevan.eyetv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MatchRuleList
{
	protected List rules = new ArrayList();

	public void addRule(String key, String value)
	{
		
		// A rule with both patterns empty would match everything, so it is not stored.
		if((false == key.isEmpty()) || (false == value.isEmpty()))
		{
			MatchRule rule = new MatchRule(this, key, value);
			this.rules.add(rule);
		}
	}

	public boolean matches(String keyPattern, String valuePattern)
	{
		if (this.rules.size() == 0)
		{
			return true;
		}
		Iterator iterator = this.rules.iterator();
		while (iterator.hasNext())
		{
			MatchRule rule = (MatchRule) iterator.next();
			// For example, rules ("a","") and ("","x") accept ("a","y") and ("b","x") but reject
			// ("b","y").
			if ((true == rule.matchesKey(keyPattern)) && (true == rule.matchesValue(valuePattern)))
			{
				return true;
			}
		}
		return false;
	}
}
