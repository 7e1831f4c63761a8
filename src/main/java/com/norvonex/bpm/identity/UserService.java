package com.norvonex.bpm.identity;

import com.norvonex.bpm.identity.model.User;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads users from the user table.
 */
@Service
public class UserService {

	@Autowired
	private SqlSessionTemplate sqlSessionTemplate;

	/**
	 * The user with this id, or null.
	 */
	public User getUserById(String userId) {
		return sqlSessionTemplate.selectOne("User.getById", userId);
	}
}
