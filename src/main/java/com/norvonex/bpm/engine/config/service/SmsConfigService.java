/*
 * Stores SMS settings for each user and application, and decides whether an SMS may be sent right
 * now. isSendSmsMessage looks up the setting by user code and application name through the
 * inherited getByEntity. It then requires today's weekday digit to appear in the stored weekday
 * text and isShift to place the current time inside the stored hour slot. The class is read-only
 * transactional by default, and save and delete switch that off so they can write.
 */
package com.norvonex.bpm.engine.config.service;

import com.norvonex.bpm.common.base.BaseManager;
import com.norvonex.bpm.common.base.EntityDao;
import com.norvonex.bpm.engine.config.dao.SmsConfigDao;
import com.norvonex.bpm.engine.config.model.SmsConfig;

import java.util.Calendar;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
public class SmsConfigService extends BaseManager<SmsConfig, String> {

	@Autowired
	private SmsConfigDao smsConfigDao;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void save(SmsConfig entity) {
		// Each save assigns a new random id, so any id the caller set is replaced.
		entity.setSmsid(UUID.randomUUID().toString());
		smsConfigDao.save(entity);
	}

	public EntityDao<SmsConfig, String> getEntityDao() {
		return smsConfigDao;
	}

	public boolean isSendSmsMessage(String userCode, String appEname) {

		SmsConfig smsConfig = new SmsConfig();
		smsConfig.setUserId(userCode);
		smsConfig.setAppEname(appEname);
		smsConfig = this.getByEntity(smsConfig);

		boolean isExist = false;

		if (smsConfig != null) {

			// 获取当前日期为星期几
			int nowWeekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
			// 获取当前时间（日期和时间）
			long currTime = Calendar.getInstance().getTimeInMillis();

			// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so the subtraction gives 0 for Sunday
			// through 6 for Saturday. That digit is matched as a substring of the weekday text, so
			// "12345" matches Monday to Friday. No setting found means false.
			if (smsConfig.getWeekday().contains(String.valueOf(nowWeekDay)) && isShift(currTime, smsConfig.getTimezone())) {
				isExist = true;
			}
		}

		return isExist;
	}

	/**
	 * 判断当前时间点是否在给定的时间段之内
	 * 
	 * @param currTime
	 *            当前时间点
	 * @param timeSlot
	 *            时间段，格式：HH-HH，如：7-19
	 * @return 符合，返回true，不符合，返回false
	 */
	public boolean isShift(long currTime, String timeSlot) {
		// 获取当前时间（日期和时间）
		Calendar tempCalendar = Calendar.getInstance();
		tempCalendar.setTimeInMillis(currTime);

		// The slot must read start-end in 24-hour hours. A slot with no dash fails when index 1 is
		// read, and non-numeric parts make Integer.parseInt throw.
		String[] slotHours = timeSlot.split("-");

		tempCalendar.clear(Calendar.HOUR_OF_DAY);
		tempCalendar.clear(Calendar.MINUTE);
		tempCalendar.clear(Calendar.SECOND);
		tempCalendar.clear(Calendar.MILLISECOND);
		tempCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slotHours[0])); // 时间段，24小时制
		tempCalendar.set(Calendar.MINUTE, 0);
		tempCalendar.set(Calendar.SECOND, 0);
		tempCalendar.set(Calendar.MILLISECOND, 0);
		long startTime = tempCalendar.getTimeInMillis(); // 起始时间

		tempCalendar.clear(Calendar.HOUR_OF_DAY);
		tempCalendar.clear(Calendar.MINUTE);
		tempCalendar.clear(Calendar.SECOND);
		tempCalendar.clear(Calendar.MILLISECOND);
		tempCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slotHours[1])); // 时间段，24小时制
		tempCalendar.set(Calendar.MINUTE, 0);
		tempCalendar.set(Calendar.SECOND, 0);
		tempCalendar.set(Calendar.MILLISECOND, 0);
		long stopTime = tempCalendar.getTimeInMillis(); // 截止时间

		// Start is exclusive and end inclusive on today's date: for slot 7-19, exactly
		// 07:00:00.000 is rejected, while 07:00:01 and 19:00:00 pass and 19:00:01 fails. A slot
		// that ends before it starts, such as 22-6, never matches.
		return startTime < currTime && currTime <= stopTime;
	}

    /**
     * 删除
     * @param smsConfig
     */
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void delete(SmsConfig smsConfig) {
    	// Runs the mapper's delete statement through the session template and passes the whole
    	// object as its parameter, not just a key.
    	smsConfigDao.getSqlSessionTemplate().delete(smsConfigDao.getIbatisMapperNamesapce() + ".delete", smsConfig);
    }
}
